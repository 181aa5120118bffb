/*
 * Holds a string value and an active flag, which stays true when the one-argument constructor is
 * used.
 */
package com.valrivo.utility.vo;

public class UtilKeyValue{
    public boolean active=true;
    public  String value;

    public UtilKeyValue(String value, boolean active){
        this.value=value;
        this.active=active;
    }

    public UtilKeyValue(String value){
        this.value=value;
    }
}

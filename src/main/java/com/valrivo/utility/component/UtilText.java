/*
 * Static null-safe checks on EditText content: emptiness, and case-sensitive or case-insensitive
 * text equality of two fields, where an empty field always makes the comparison false.
 */
package com.valrivo.utility.component;

import android.widget.EditText;

public class UtilText{

    public static boolean isEmpty(EditText et){
        return ((et==null) || (et.getText()==null) || (et.getText().length() <= 0));
    }

    public static boolean equal(EditText et1, EditText et2){
        // Two empty fields are never equal: two blank fields return false.
        return !isEmpty(et1)
            &&
            !isEmpty(et2)
            &&
            et1.getText().toString().equals(et2.getText().toString());
    }

    public static boolean equalsIgnoreCase(EditText et1, EditText et2){
        return !isEmpty(et1)
            &&
            !isEmpty(et2)
            &&
            et1.getText().toString().equalsIgnoreCase(et2.getText().toString());
    }

}

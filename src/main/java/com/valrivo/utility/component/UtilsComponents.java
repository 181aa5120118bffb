/*
 * Declares an empty public class with no fields or methods.
 */
package com.valrivo.utility.component;

public class UtilsComponents{

}

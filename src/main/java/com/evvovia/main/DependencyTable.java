/*
 * Seven public static arrays of classes and names. None has an initializer, so each starts as
 * null, and any code can reassign it because none is final.
 */
package com.evvovia.main;

public class DependencyTable {
    public static Class[] primaryClasses;
    public static Class[] secondaryClasses;
    public static String[] primaryNames;
    public static Class[] tertiaryClasses;
    public static String[] tertiaryNames;
    public static Class[] quaternaryClasses;
    public static String[] quaternaryNames;
}

/*
 * Stand-in for the BR class of androidx.databinding:baseAdapters (not served by the registry).
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}

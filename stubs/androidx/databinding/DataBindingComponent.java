/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime AAR is not
 * served by the registry). The project's layouts use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

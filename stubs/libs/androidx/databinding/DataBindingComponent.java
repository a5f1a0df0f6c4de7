/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served by
 * the registry). The generated classes pass it along; this app declares no binding adapters of its
 * own, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

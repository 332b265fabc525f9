// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// this app calls, written from those callers.
package androidx.databinding;

/**
 * Holder of binding adapter instances. The app declares no instance binding adapters, so the
 * interface has no members and the default component is null.
 */
public interface DataBindingComponent {
}

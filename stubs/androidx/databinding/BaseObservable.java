// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// this app calls, written from those callers.
package androidx.databinding;

/**
 * Base of the bindings. The app registers no property-changed callbacks on any binding (nothing
 * calls addOnPropertyChangedCallback), so a notification has nobody to reach.
 */
public class BaseObservable {

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /**
     * This does nothing, unlike androidx, which notifies the registered callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
        // No callback can be registered, so there is no listener to tell.
    }
}

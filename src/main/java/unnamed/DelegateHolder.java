/*
 * Holds one preferences object in a final field, and the constructor rejects null through its
 * getClass call.
 */
package unnamed;

public final class DelegateHolder {
    public final CreativeLabPreferences delegate;

    public DelegateHolder(CreativeLabPreferences preferences) {
        preferences.getClass();
        this.delegate = preferences;
    }
}

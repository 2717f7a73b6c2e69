/*
 * Singleton event carrying no data. Equality depends only on type, and the hash code and string
 * form are constants.
 */
package unnamed;

public final class SaveClicked implements ScreenEvent {
    public static final SaveClicked INSTANCE = new SaveClicked();
    
    private SaveClicked() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SaveClicked)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1751453554;
    }

    @Override
    public final String toString() {
        return "SaveClicked";
    }
}

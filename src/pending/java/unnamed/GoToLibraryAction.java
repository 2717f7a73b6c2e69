/*
 * Singleton LibraryAction with value-style equality: any GoToLibraryAction equals any other, and
 * both hashing and toString return constants.
 */
package unnamed;

public final class GoToLibraryAction implements LibraryAction {
    public static final GoToLibraryAction INSTANCE = new GoToLibraryAction();

    private GoToLibraryAction() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof GoToLibraryAction) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so all instances hash alike, which keeps hashCode consistent with
        // equals.
        return 1651434905;
    }

    @Override
    public final String toString() {
        return "GoToLibraryAction";
    }
}

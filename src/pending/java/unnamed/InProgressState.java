/*
 * Singleton load state printed as "InProgress". Equality is by type, so every InProgressState is
 * equal to every other.
 */
package unnamed;

public final class InProgressState implements LoadState {
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InProgressState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-based equals.
        return -735680635;
    }

    @Override
    public String toString() {
        return "InProgress";
    }
}

/*
 * A singleton action that carries no data: every instance compares equal, all share one fixed hash
 * code, and it prints as DeleteDismissed.
 */
package unnamed;

public final class DeleteDismissedAction implements Action {
    public static final DeleteDismissedAction instance = new DeleteDismissedAction();
    /**
     * The private constructor leaves instance as the only object created from outside the class.
     */
    private DeleteDismissedAction() {  }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteDismissedAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 42330822;
    }

    public String toString() {
        return "DeleteDismissed";
    }
}

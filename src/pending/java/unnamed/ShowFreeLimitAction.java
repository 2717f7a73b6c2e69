/*
 * Singleton screen action that carries no data: every instance compares equal, and the hash and
 * string are constants, so it serves as a fixed marker value.
 */
package unnamed;

public final class ShowFreeLimitAction implements ScreenAction {
    public static final ShowFreeLimitAction INSTANCE = new ShowFreeLimitAction();

    private ShowFreeLimitAction() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFreeLimitAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 948080595;
    }

    @Override
    public final String toString() {
        return "ShowFreeLimitAction";
    }
}

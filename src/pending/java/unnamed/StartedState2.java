/*
 * A singleton run state named Started: any two instances compare equal, the hash code is a fixed
 * constant, and toString returns "Started", so it works as a value in equality checks and hashed
 * collections.
 */
package unnamed;

public final class StartedState2 implements RunState {
    public static final StartedState2 INSTANCE = new StartedState2();

    private StartedState2() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartedState2)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -815601586;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Started";
    }
}

package app.constraints;

/** Constraints are currently met. */
public final class ConstraintsMet extends ConstraintsState {

    /**
     * Single shared instance; the class holds no state and does not override equals, so instances
     * compare by identity.
     */
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}

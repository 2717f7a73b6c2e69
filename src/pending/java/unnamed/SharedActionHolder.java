/*
 * Publishes ActionFunction.INSTANCE as a three-argument function, passing it to
 * FunctionUtils.checkArity(3, ...) during class initialization before assigning it.
 */
package unnamed;

public abstract class SharedActionHolder {
    public static final TriFunction ACTION;

    static {
        ActionFunction action = ActionFunction.INSTANCE;
        action.getClass();
        FunctionUtils.checkArity(3, action);
        ACTION = action;
    }
}

/*
 * Base class for suspend lambdas that report a fixed arity given at construction.
 */
package unnamed;

public abstract class ArityLambda extends Continuation3 implements FunctionWithArity {
    private final int arity;

    public ArityLambda(int i) {
        this(i, null);
    }

    public ArityLambda(int i, Continuation2<Object> continuation2) {
        super(continuation2);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Instances without a completion continuation are rendered by ReflectionRenderer; the
        // others use the parent's text.
        if (getCompletion() == null) {
            return ReflectionRenderer.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}

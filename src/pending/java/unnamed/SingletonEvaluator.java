/*
 * Stateless Evaluator shared through INSTANCE. evaluate passes the keyframe and start value to
 * Interpolators.interpolate and returns its result.
 */
package unnamed;

public class SingletonEvaluator implements Evaluator {
    public static final SingletonEvaluator INSTANCE = new SingletonEvaluator();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private SingletonEvaluator() {
    }

    @Override // unnamed.Evaluator
    public final Object evaluate(Keyframe keyframe, float startValue) throws EvaluationException {
        return Interpolators.interpolate(keyframe, startValue);
    }
}

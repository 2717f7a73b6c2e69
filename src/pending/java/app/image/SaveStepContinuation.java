/*
 * Resume state for OrientationMatrixLoader.loadOrientationMatrix. invokeSuspend stores the resumed
 * result, sets label's top bit and re-enters that method with null and this object, which lets it
 * continue from its saved point.
 */
package app.image;

public final class SaveStepContinuation extends gh.c_2 {
    public Object result;
    public int label;
    public final OrientationMatrixLoader loader;

    public SaveStepContinuation(OrientationMatrixLoader orientationMatrixLoader, gh.c_2 continuation) {
        super(continuation);
        this.loader = orientationMatrixLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadOrientationMatrix(null, this);
    }
}

/*
 * A FloatTransform that returns every input value unchanged, including NaN.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatTransform {
    @Override
    public final float transform(float value) {
        return value;
    }
}

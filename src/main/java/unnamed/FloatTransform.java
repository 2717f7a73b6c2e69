package unnamed;

/**
 * Functional interface for applying a transformation to a float value.
 */
public interface FloatTransform {

    /**
     * Applies a transformation to the given float value.
     * @param value The float value to be transformed.
     * @return The transformed float value.
     */
    float transform(float value);

}

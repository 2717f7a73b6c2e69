package unnamed;

import android.animation.TypeEvaluator;

/**
 * A {@link android.animation.TypeEvaluator TypeEvaluator} for {@link Point3} values.
 * Caution: to save on allocations, this returns the same object from each
 * {@link #evaluate(float, Object, Object) evaluate} call; the result must be copied
 * into another {@link Point3} to keep the values of each call.
 */
public class PointEvaluator implements TypeEvaluator {
    /** The shared instance of the PointEvaluator. */
    public static final PointEvaluator INSTANCE = new PointEvaluator();


    // A re-usable Point used internally to store returns for this type. This is the object whose
    // values are changed and returned from evaluate().
    public final Point3 tempPoint = new Point3((Point3Marker) null);


    /**
     * Returns a Point3 linearly interpolated between startValue and endValue.
     *
     * @param fraction The fraction from the starting to the ending values
     * @param startValue The start Point3
     * @param endValue The end Point3
     * @return A point whose coordinate values are linear interpolations between
     * startValue and endValue, calculated by the formula:
     * endValue * fraction + startValue * (1 - fraction).
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
       Point3 start = (Point3) startValue;
       Point3 end = (Point3) endValue;

       // Example: fraction 0.25 with start.x 0 and end.x 8 gives 8 * 0.25 + 0 * 0.75 = 2.
       // Fractions below 0 or above 1 extrapolate past the endpoints.
       float inverse = 1.0F - fraction;
       float x = end.x * fraction + start.x * inverse;
       float y = end.y * fraction + start.y * inverse;
       float z = fraction * end.z + inverse * start.z;

       // Because INSTANCE is shared, every animator using it writes into this same tempPoint. Read
       // or copy the result before the next call.
       tempPoint.x = x;
       tempPoint.y = y;
       tempPoint.z = z;
       return tempPoint;
    }
}

/*
 * Shared vector constants with one to four components, each either all positive or all negative
 * infinity, plus a factory for float animatables.
 */
package unnamed;

public abstract class InfinityDefaults {
   public static final Vector1f POSITIVE_INFINITY_1D = new Vector1f(Float.POSITIVE_INFINITY);
   public static final Vector2f POSITIVE_INFINITY_2D = new Vector2f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final Vector3f POSITIVE_INFINITY_3D = new Vector3f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final Vector4f POSITIVE_INFINITY_4D = new Vector4f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final Vector1f NEGATIVE_INFINITY_1D = new Vector1f(Float.NEGATIVE_INFINITY);
   public static final Vector2f NEGATIVE_INFINITY_2D = new Vector2f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final Vector3f NEGATIVE_INFINITY_3D = new Vector3f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final Vector4f NEGATIVE_INFINITY_4D = new Vector4f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

   /**
    * Builds an AnimatableValue that starts at value and uses the float converter and a visibility
    * threshold of 0.01; the remaining arguments are passed as null, 8 and null.
    */
   public static AnimatableValue createFloatAnimatable(float value) {
      Float initialValue = value;
      UtilHolder holder = UtilHolder.INSTANCE;
      TypeConverter converter = FloatConverters.CONVERTER;
      Float visibilityThreshold = 0.01F;
      return new AnimatableValue(initialValue, converter, visibilityThreshold, null, 8, null);
   }
}

/*
 * Measures a child at a fixed width-to-height ratio and lays it out at the child's measured size.
 * The ratio is packed into a long and clamped to the incoming constraints. Any unbounded side is
 * then recomputed from the bounded one, so every branch gives the child exact constraints.
 */
package unnamed;

public final class AspectRatioPolicy extends ModifierNode implements IntrinsicMeasurePolicy {
   public int ratioWidth;
   public int ratioHeight;

   public AspectRatioPolicy(int ratioWidth, int ratioHeight) {
      this.ratioWidth = ratioWidth;
      this.ratioHeight = ratioHeight;
   }

   @Override
   public final Placeable measure(MeasureScope scope, Measurable measurable, long constraints) {
      measurable.getClass();
      // Width goes in the high 32 bits and height in the low 32, the same layout used below to
      // unpack the constrained size.
      long ratio = (long) this.ratioWidth << 32 | this.ratioHeight & 4294967295L;
      OffsetValue.Companion companion = OffsetValue.COMPANION;
      long constrained = ConstraintsFactory.constrain(constraints, ratio);
      long childConstraints;
      // An unbounded side is derived from the bounded one through the ratio.
      if (Constraints.getMaxHeight(constraints) == Integer.MAX_VALUE && Constraints.getMaxWidth(constraints) != Integer.MAX_VALUE) {
         int width = (int) (constrained >> 32);
         // Example: a 16:9 ratio with a constrained width of 320 gives a height of 9*320/16 = 180,
         // and integer division drops any fraction.
         int height = this.ratioHeight * width / this.ratioWidth;
         childConstraints = ConstraintsFactory.of(width, width, height, height);
      } else if (Constraints.getMaxWidth(constraints) == Integer.MAX_VALUE && Constraints.getMaxHeight(constraints) != Integer.MAX_VALUE) {
         int height = (int) (constrained & 4294967295L);
         int width = this.ratioWidth * height / this.ratioHeight;
         childConstraints = ConstraintsFactory.of(width, width, height, height);
      } else {
         int width = (int) (constrained >> 32);
         int height = (int) (constrained & 4294967295L);
         childConstraints = ConstraintsFactory.of(width, width, height, height);
      }

      // Min equals max on both sides, so the child is asked for one exact size, and the placement
      // lambda then positions it.
      MeasuredItem item = measurable.measureWith(childConstraints);
      int itemWidth = item.width;
      int itemHeight = item.height;
      PlacementLambda placement = new PlacementLambda(item);
      return MeasureScope.layout(scope, itemWidth, itemHeight, placement);
   }
}

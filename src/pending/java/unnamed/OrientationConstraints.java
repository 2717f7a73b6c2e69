/*
 * Value wrapper for a packed constraints long whose axes have been arranged by orientation. The
 * static helpers unpack the min and max width and height with Constraints, reorder them and repack
 * them with ConstraintsBuilder.pack. equals defers to Constraints.isSame, and hashCode hashes the
 * raw long.
 */
package unnamed;

public final class OrientationConstraints {
   public final long value;

   private OrientationConstraints(long value) {
      this.value = value;
   }

   public static long fromOrientation(long constraints, Orientation orientation) {
      Orientation horizontal = Orientation.Horizontal;
      // Horizontal packs minWidth, maxWidth, minHeight, maxHeight in that order; any other
      // orientation passes the height pair first, so a height of 10..50 and a width of 0..100 give
      // 10, 50, 0, 100.
      return ConstraintsBuilder.pack(orientation == horizontal ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints), orientation == horizontal ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints), orientation == horizontal ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints), orientation == horizontal ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints));
   }

   public static long constrainWidth(int mask, long constraints) {
      // Minimum width always becomes 0, and minimum height is kept only when mask & 4 is non-zero:
      // mask 5 keeps it and mask 3 gives 0. Both maxima pass through unchanged.
      return ConstraintsBuilder.pack(0, Constraints.maxWidth(constraints), (mask & 4) != 0 ? Constraints.minHeight(constraints) : 0, Constraints.maxHeight(constraints));
   }

   public static final long swapAxes(long constraints, Orientation orientation) {
      Orientation horizontal = Orientation.Horizontal;
      // Same reordering as fromOrientation: Horizontal keeps the width pair first, and otherwise
      // the height pair leads.
      return orientation == horizontal ? ConstraintsBuilder.pack(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)) : ConstraintsBuilder.pack(Constraints.minHeight(constraints), Constraints.maxHeight(constraints), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof OrientationConstraints) {
         long otherValue = ((OrientationConstraints)other).value;
         if (Constraints.isSame(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Constraints.Companion companion = Constraints.Companion;
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OrientationIndependentConstraints(value=");
      String description = Constraints.describe(this.value);
      return builder.append(description).append(')').toString();
   }
}

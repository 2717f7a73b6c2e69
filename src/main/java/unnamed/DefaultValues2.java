/*
 * Holds the int constant ZERO, which the static initializer sets to 0 before building one
 * discarded instance.
 */
package unnamed;

public final class DefaultValues2 {

   public static final int ZERO;

   static {
      ZERO = 0;
      new DefaultValues2();
   }

   private DefaultValues2() {
   }
}

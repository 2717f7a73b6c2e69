/*
 * Holds one compile-time constant, 0; the private constructor runs once, from the static
 * initializer.
 */
package unnamed;

public final class Constants2 {
   public static final int DEFAULT_VALUE = 0;

   static {
      new Constants2();
   }

   private Constants2() {
   }
}

/*
 * Failure helpers that never return normally: each one always throws, with the given message,
 * IllegalArgumentException or IllegalStateException respectively.
 */
package unnamed;

public abstract class Preconditions3 {
   public static final void checkArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void checkState(String message) {
      throw new IllegalStateException(message);
   }
}

/*
 * Singleton value of an error type, named Started. Equality holds for any StartedState, the hash
 * code is a fixed constant and toString returns its name.
 */
package unnamed;

public final class StartedState implements ErrorType {
   public static final StartedState instance = new StartedState();

   private StartedState() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof StartedState) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1831665985;
   }

   @Override
   public final String toString() {
      return "Started";
   }
}

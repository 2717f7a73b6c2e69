/*
 * Singleton result marking a network failure. Every NetworkError compares equal and shares one
 * constant hash code, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class NetworkError implements GenerationResult {
   public static final NetworkError INSTANCE = new NetworkError();

   /**
    * The private constructor means INSTANCE is the only instance created by ordinary code.
    */
   private NetworkError() {
   }

   @Override
   public String toString() {
      return "NetworkError";
   }

   @Override
   public int hashCode() {
      return -745538738;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkError)) {
         return false;
      } else {
         return true;
      }
   }
}

/*
 * Unchecked exception carrying a fixed message that a request's data is null.
 */
package unnamed;

public final class NullDataException extends RuntimeException {
   public NullDataException() {
      super("The request's data is null.");
   }
}

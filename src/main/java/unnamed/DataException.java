/*
 * Checked exception whose four constructors pass message and cause straight to Exception, so
 * callers must declare or catch it.
 */
package unnamed;

public class DataException extends Exception {
   public DataException() {
   }

   public DataException(Throwable cause) {
      super(cause);
   }

   public DataException(String message) {
      super(message);
   }

   public DataException(String message, Throwable cause) {
      super(message, cause);
   }
}

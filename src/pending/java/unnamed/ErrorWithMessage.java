/*
 * Error type that passes its message straight to ErrorBase.
 */
package unnamed;

public class ErrorWithMessage extends ErrorBase {


   public ErrorWithMessage(String message) {
      super(message);
   }
}

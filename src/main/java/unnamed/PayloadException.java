/*
 * Checked IOException subtype that carries only a message string and no cause.
 */
package unnamed;

import java.io.IOException;

public class PayloadException extends IOException {

  public PayloadException(String message) {
    super(message);
  }
}

/*
 * IllegalStateException whose getMessage returns the message field stored by its constructor.
 */
package unnamed;

public final class IllegalStateFailure extends IllegalStateException {

  public final String message;

  public IllegalStateFailure(String message) {
    this.message = message;
  }

  @Override
  public final String getMessage() {
    return message;
  }
}

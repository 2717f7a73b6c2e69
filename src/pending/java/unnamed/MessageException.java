/*
 * Exception type built from a message string, extending ErrorTypes.Base.
 */
package unnamed;

public final class MessageException extends ErrorTypes.Base
{
  public MessageException(String message)
  {
  }
}

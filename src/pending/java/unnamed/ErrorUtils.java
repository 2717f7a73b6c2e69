/*
 * Abstract parser base whose static check turns a message that fails its initialization test into
 * an InvalidMessageException carrying the text of an UninitializedMessageException.
 */
package unnamed;

public abstract class ErrorUtils implements MessageParser {
   public static final ExtensionRegistry LOGGER = ExtensionRegistry.getEmptyRegistry();

   public static void throwIfFailed(Message message) throws InvalidMessageException {
      // The cast means every message passed in must be a GeneratedMessage; the instanceof test
      // only picks which exception constructor builds the text.
      if (!GeneratedMessage.isInitialized((GeneratedMessage) message, true)) {
         UninitializedMessageException exception;
         if (message instanceof AbstractMessage) {
            exception = new UninitializedMessageException((AbstractMessage) message);
         } else {
            exception = new UninitializedMessageException(message);
         }

         throw new InvalidMessageException(exception.getMessage());
      }
   }
}

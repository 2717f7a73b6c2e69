/*
 * Sends chat messages through a ChatDataSource that must be a ChatRepository; the result of its
 * postMessage, including any suspension marker, is returned as is.
 */
package unnamed;

import com.cyridex.lib_api_core.client.Message;

public final class MessageForwarder implements MessageSender {
   public final ChatDataSource delegate;

   public MessageForwarder(ChatDataSource delegate) {
      delegate.getClass();
      this.delegate = delegate;
   }

   public final Object sendMessage(Message message, CoroutineContinuation continuation) {
      return ((ChatRepository)this.delegate).postMessage(message, continuation);
   }
}

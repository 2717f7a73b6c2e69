/*
 * Bound function reference to MessageHandler's suspending invoke: the two arguments are cast to
 * Message and CoroutineContinuation and passed to handle on the receiver, cast to
 * MessageHandlerImpl, whose result is returned.
 */
package unnamed;

import com.cyridex.lib_api_core.client.Message;

import kotlin.jvm.functions.Function2;

public final class MessageHandlerReference extends FunctionReference implements Function2 {

   public MessageHandlerReference(Object receiver) {
      super(2, receiver, MessageHandler.class, "invoke", "invoke(Lcom/cyridex/lib_api_core/client/Message;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0);
   }

   @Override
   public final Object invoke(Object messageArg, Object continuationArg) {
      Message message = (Message) messageArg;
      CoroutineContinuation continuation = (CoroutineContinuation) continuationArg;
      return ((MessageHandlerImpl) receiver).handle(message, continuation);
   }
}

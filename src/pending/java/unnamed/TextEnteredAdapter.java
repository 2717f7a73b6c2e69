/*
 * Exposes ChatViewModel.onTextEnteredInternal as a five-argument function reference bound to a
 * receiver. invoke casts its arguments and calls the default-argument bridge with false and mask
 * 16. The mask's set bit selects the default for the fifth parameter, the second boolean.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import java.util.List;

public final class TextEnteredAdapter extends FunctionReferenceBase implements QuintFunction {

   public TextEnteredAdapter(Object receiver) {
      super(5, receiver, ChatViewModel.class, "onTextEnteredInternal", "onTextEnteredInternal(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;ZZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      String text = (String)first;
      String secondText = (String)second;
      List items = (List)third;
      boolean flag = ((Boolean)fourth).booleanValue();
      Continuation2 continuation = (Continuation2)fifth;
      return ChatViewModel.onTextEnteredInternalDefault((ChatViewModel)this.receiver, text, secondText, items, flag, false, continuation, 16);
   }
}

/*
 * Function reference bound to ChatViewModel's onTextEntered. Invoking it with a string launches a
 * ChatStateUpdater coroutine in the view model's scope on its dispatcher, then returns Unit at
 * once, so the state update runs asynchronously.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.feature_chat.presentation.chat.ChatStateUpdater;

public final class TextEnteredReference extends FunctionReference implements Function1 {
    public TextEnteredReference(Object receiver) {
        super(1, receiver, ChatViewModel.class, "onTextEntered", "onTextEntered(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        final String text = (String) obj;
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        BuildersKt.launch(ViewModelScope.getViewModelScope(chatViewModel), chatViewModel.dispatcher, null, new ChatStateUpdater(chatViewModel, text, null), 2);
        return Unit.INSTANCE;
    }
}

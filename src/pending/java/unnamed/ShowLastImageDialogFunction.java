/*
 * Bound function reference to ChatViewModel.showLastImageDialog that takes one Boolean. invoke
 * launches a DelayedStateEmitter coroutine with that flag on the view model's scope and io
 * dispatcher. It then returns Unit immediately, without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.feature_chat.presentation.chat.DelayedStateEmitter;

public final class ShowLastImageDialogFunction extends FunctionReference implements Function1 {
    public ShowLastImageDialogFunction(Object obj) {
        // The arity, target class, name and signature string describe the referenced method; the
        // object passed in becomes the receiver that invoke casts to ChatViewModel.
        super(1, obj, ChatViewModel.class, "showLastImageDialog", "showLastImageDialog(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        BuildersKt.launch(ViewModelScope.forViewModel(chatViewModel), chatViewModel.ioDispatcher, null, new DelayedStateEmitter(chatViewModel, booleanValue, null), 2);
        return Unit.INSTANCE;
    }
}

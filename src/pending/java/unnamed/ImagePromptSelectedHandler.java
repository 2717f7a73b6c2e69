/*
 * Function reference bound to a ChatViewModel that takes a prompt and an image Uri, starts an
 * upload coroutine on the view model's notifications handler, and returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePromptSelectedHandler extends FunctionReference implements Function2 {
    public ImagePromptSelectedHandler(Object obj) {
        super(2, obj, ChatViewModel.class, "onImageUploadPromptSelected", "onImageUploadPromptSelected(Lcom/cyridex/lib_prompts/model/Prompt;Landroid/net/Uri;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object promptArg, Object uriArg) {
        Prompt prompt = (Prompt) promptArg;
        Uri uri = (Uri) uriArg;
        // Both arguments are null-checked through getClass before any work starts.
        prompt.getClass();
        uri.getClass();
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        NotificationsHandler handler = chatViewModel.notificationsHandler;
        ImageUploadCallback callback = new ImageUploadCallback(chatViewModel);
        handler.getClass();
        CoroutineScope2 scope = handler.getScope();
        // With no scope, nothing is launched and no upload runs. Otherwise the block runs on the
        // handler's dispatcher and reports to an ImageUploadCallback that wraps the view model.
        if (scope != null) {
            BuildersKt.launch(scope, handler.dispatcher, null, new ImagePromptUploadBlock(callback, prompt, uri, handler, null), 2);
        }
        return Unit.INSTANCE;
    }
}

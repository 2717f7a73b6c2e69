/*
 * Kotlin function reference bound to a chat view model's onDislikeFeedbackLinkClicked, taking a
 * message id. Its body reads the model's current view state and dispatches a query built from that
 * id, but only when the state allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DislikeLinkHandler extends FunctionReference implements Function1 {
    public DislikeLinkHandler(Object obj) {
        super(1, obj, com.cyridex.feature_chat.presentation.chat.ChatViewModel.class, "onDislikeFeedbackLinkClicked", "onDislikeFeedbackLinkClicked(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String message id, or the cast throws.
        String messageId = (String) obj;
        com.cyridex.feature_chat.presentation.chat.ChatViewModel chatViewModel = (com.cyridex.feature_chat.presentation.chat.ChatViewModel) this.receiver;
        CallbackHolder callbackHolder = chatViewModel.modelCatalog;
        com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState chatViewState = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState) callbackHolder.getState();
        // Dispatches only when a state exists, no dislikeSheet is set yet, and the rating stored
        // for this message is DISLIKED. In every other case the click does nothing.
        if (chatViewState != null && chatViewState.dislikeSheet == null && chatViewState.feedbackRows.get(messageId) == FeedbackRating.DISLIKED) {
            callbackHolder.dispatchConfig(new DatabaseQuery(messageId, 27));
        }
        // Returns Unit because the referenced handler returns void.
        return Unit.INSTANCE;
    }
}

/*
 * Bound no-argument callable for the chat view model's assistant-message-count click. When
 * invoked, it emits a ShowHtmlBanner action for the assistant-tab placement through that view
 * model's event emitter and returns Unit.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistantMessageCountClickFunction extends BoundFunctionReference implements Function0 {
    public AssistantMessageCountClickFunction(Object obj) {
        // The bound receiver must be a ChatViewModel, because invoke casts it before reaching the
        // emitter.
        super(0, obj, ChatViewModel.class, "onAssistantMessageCountClicked", "onAssistantMessageCountClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        EventEmitter emitter = ((ChatViewModel) this.receiver).eventEmitter;
        // The banner is requested with false and null for its optional arguments.
        emitter.emit(new ChatViewModel.ChatAction.ShowHtmlBanner(Placement.ASSISTANT_TAB, false, null, null, 12, null));
        return Unit.INSTANCE;
    }
}

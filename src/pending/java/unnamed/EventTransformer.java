/*
 * Maps chat screen states: a ChatContentState is replaced by a new one holding a UiState copy
 * built from the fixed copy arguments, while every other state passes through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventTransformer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatScreenState event = (ChatScreenState) obj;
        // getClass throws NullPointerException for a null event.
        event.getClass();
        if (event instanceof ChatContentState) {
            ChatContentState contentState = (ChatContentState) event;
            ChatViewModel.UiState updated = ChatViewModel.UiState.copy(contentState.uiState, null, null, null, null, null, false, true, null, false, 3583);
            event = new ChatContentState(updated);
        }
        return event;
    }

}

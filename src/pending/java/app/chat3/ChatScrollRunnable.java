/*
 * Deferred scroll of the chat list. The flag, binding and state are all captured at construction.
 * When the runnable finally runs, the target therefore comes from the item count of that captured
 * state, not from the list's current contents.
 */
package app.chat3;

import com.cyridex.feature_chat.databinding.FragmentChatBinding;
import com.cyridex.feature_chat.presentation.chat.ChatFragment;

import kotlin.reflect.KProperty;

/** Scrolls the chat RecyclerView to the end if a scroll was requested. */
public final class ChatScrollRunnable implements Runnable {
    public final FragmentChatBinding binding;
    public final ChatViewState state;
    public final boolean shouldScroll;

    public ChatScrollRunnable(boolean shouldScroll, FragmentChatBinding binding, ChatViewState state) {
        this.shouldScroll = shouldScroll;
        this.binding = binding;
        this.state = state;
    }

    @Override
    public final void run() {
        KProperty[] properties = ChatFragment.bindingProperties;
        if (shouldScroll) {
            binding.recyclerView.scrollToPosition(state.inputPayload.size());
        }
    }
}

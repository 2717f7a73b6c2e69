/*
 * A no-argument action on a chat fragment, chosen by classId. With 0 it stops the prompts timer
 * and navigates; with any other value it asks the view model to start a prompts refresh, passing
 * the flag.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.chat.ChatFragment;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFragmentAction implements Function0 {
    public final int classId;
    public final ChatFragment fragment;
    public final boolean shouldLogClose;

    public ChatFragmentAction(ChatFragment chatFragment, boolean z, int i) {
        this.classId = i;
        this.fragment = chatFragment;
        this.shouldLogClose = z;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        boolean z = this.shouldLogClose;
        ChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                ChatViewModel chatViewModel = chatFragment.viewModel();
                PromptsSource promptsSource = chatViewModel.promptsSource;
                // When the flag is set, a close event is logged with the timer's whole seconds,
                // read before the timer is stopped. For example, 65400 ms logs "65".
                if (z) {
                    chatViewModel.voiceSource.track("chat_close", String.valueOf(((TimerState) ((PromptsTimer) promptsSource).durationFlow.getValue()).durationMillis / 1000L));
                }
                ((PromptsTimer) promptsSource).stop();
                androidx.navigation.fragment.a.a(chatFragment).c();
                return Unit.a;
            default:
                chatFragment.viewModel().startPromptsRefresh(z);
                return Unit.a;
        }
    }
}

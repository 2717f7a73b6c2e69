/*
 * Bound two-argument function reference to a ChatViewModel's onFollowUpQuestionClicked(String,
 * int). invoke unpacks the question text and index, then starts a FollowUpQuestionTask on the view
 * model's chatHistory use case, passing a TextEnteredAdapter built around the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

public final class FollowUpQuestionHandler extends FunctionReference implements Function2 {
    public FollowUpQuestionHandler(Object chatViewModel) {
        super(2, chatViewModel, ChatViewModel.class, "onFollowUpQuestionClicked", "onFollowUpQuestionClicked(Ljava/lang/String;I)V", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String question = (String) o;
        int index = ((Number) o1).intValue();
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        FollowUpUseCase followUpUseCase = chatViewModel.chatHistory;
        TextEnteredAdapter textEnteredAdapter = new TextEnteredAdapter(chatViewModel);
        ScopeHandle coroutineScope = followUpUseCase.currentScope();
        // With no current scope, no task is started, and invoke still returns Unit.
        if (coroutineScope != null) {
            BuildersKt.launch(coroutineScope, followUpUseCase.dispatcher, null, new FollowUpQuestionTask(followUpUseCase, index, textEnteredAdapter, question, null), 2);
        }
        return Unit.INSTANCE;
    }
}

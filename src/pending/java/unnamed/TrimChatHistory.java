/*
 * Coroutine step that trims the files attached to the chat input so that their total token count
 * fits the MAX_FILE_TOKENS limit. It collects the FileItem entries of the current input payload,
 * then drops them from the end until the counts fit. It builds trimmedPayload from the original
 * and kept lists, emits a message action when that list is non-empty, and passes the list to the
 * store's reducer. The body has no suspension point and finishes in a single call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

public final class TrimChatHistory extends ArityLambda implements Function2 {
    public final ChatStateStore $state;

    public TrimChatHistory(ChatStateStore chatStateStore, Continuation2<? super TrimChatHistory> continuation2) {
        super(2, (Continuation2) continuation2);
        this.$state = chatStateStore;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new TrimChatHistory(this.$state, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        // Each call builds a fresh instance for the given continuation and runs the body with
        // Unit.
        return ((TrimChatHistory) create((CoroutineScope2) scope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        ChatStateStore chatStateStore = this.$state;
        ChatViewModel.ChatViewState chatViewState = (ChatViewModel.ChatViewState) chatStateStore.getState();
        Iterable inputPayload;
        Collection fileItems;
        // With no state or no payload, the file list is empty; payload items that are not files
        // are ignored.
        if (chatViewState != null && (inputPayload = chatViewState.inputPayload) != null) {
            ArrayList filtered = new ArrayList<>();
            fileItems = filtered;
            for (Object item : inputPayload) {
                if (item instanceof PayloadItem.FileItem) {
                    filtered.add(item);
                }
            }
        } else {
            fileItems = null;
        }
        if (fileItems == null) {
            fileItems = EmptyList.INSTANCE;
        }
        ArrayList keptItems = new ArrayList<>(fileItems);
        // Drop files from the end until their total token count fits the limit
        while (true) {
            int totalTokens = 0;
            for (PayloadItem.FileItem fileItem : (ArrayList<PayloadItem.FileItem>) keptItems) {
                Integer num = fileItem.tokenCount;
                // A missing token count adds 0.
                totalTokens += num != null ? num.intValue() : 0;
            }
            // The limit is read again from the config holder on every pass.
            LimitsProvider provider = chatStateStore.configHolder.provider;
            LimitKey limitKey = LimitKey.MAX_FILE_TOKENS;
            if (totalTokens <= ((LimitsProviderImpl) provider).getLimit(limitKey)) {
                break;
            }
            // An empty list sums to 0, so the loop ends there unless the limit is negative.
            keptItems.remove(keptItems.size() - 1);
        }
        List trimmedPayload = CollectionsKt.Z(fileItems, (Iterable) CollectionsKt.w0(keptItems));
        // The message is emitted only for a non-empty trimmedPayload, but the state update below
        // runs every time.
        if (!trimmedPayload.isEmpty()) {
            chatStateStore.emit(new ChatViewModel.ChatAction.ShowParametrizedMessageAction(2131951993, null, 2, null));
        }
        chatStateStore.reduce(new ChatStateUpdate(trimmedPayload, 1));
        return Unit.INSTANCE;
    }
}

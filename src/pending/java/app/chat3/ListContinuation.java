/*
 * Suspension state for the static ChatViewModel.sendFirstPending, which takes the view model
 * explicitly. The list, extra and index fields are kept across its suspensions.
 */
package app.chat3;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList list;
    public UserMessageItem extra;
    public int index;
    public int label;
    public Object result;
    public final ChatViewModel repository;

    public ListContinuation(ChatViewModel chatApiService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit makes sendFirstPending resume from the stored point.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.sendFirstPending(this.repository, this);
    }
}

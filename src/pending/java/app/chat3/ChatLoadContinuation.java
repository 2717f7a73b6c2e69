/*
 * Suspension state for ChatViewModel.sendAndResolveType. It holds the view model the function runs
 * on, plus the iterator, counters, collection and item that the function keeps between suspension
 * points.
 */
package app.chat3;

import java.util.Collection;
import java.util.Iterator;

import app.chat.results.LoadHistoryResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatLoadContinuation extends ContinuationImpl {
    public String title;
    public Iterator iterator;
    public int label;
    public int size;
    public LoadHistoryResult provider;
    public UserMessageItem item;
    public Object result;
    public int count;
    public Collection items;
    /**
     * Set once in the constructor; invokeSuspend re-enters sendAndResolveType on this instance.
     */
    public final ChatViewModel repository;
    public Object result2;
    public int page;
    public int index;
    public int retries;
    public int total;

    public ChatLoadContinuation(ChatViewModel chatApiService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2, not into the separate result field.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendAndResolveType(null, this);
    }
}

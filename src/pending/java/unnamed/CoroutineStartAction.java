/*
 * Function0 that, when invoked, launches a coroutine in the given scope that runs loadTask through
 * a SuspendingInvoker, then passes the stored request to scope's handleRequest, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineStartAction implements Function0 {
    public final ChatViewModel2 scope;
    public final Request request;
    public final CoroutineScope2 coroutineScope;
    public final ChatViewModel2 loadTask;

    public CoroutineStartAction(ChatViewModel2 chatViewModel2, Request request, CoroutineScope2 coroutineScope, ChatViewModel2 chatViewModel22) {
        this.scope = chatViewModel2;
        this.request = request;
        this.coroutineScope = coroutineScope;
        this.loadTask = chatViewModel22;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The launch comes before handleRequest, so the loading coroutine is already started when
        // the request is handled.
        BuildersKt.launch(this.coroutineScope, null, CoroutineStartMode.UNDISPATCHED, new SuspendingInvoker(this.loadTask, null), 1);
        this.scope.handleRequest(this.request);
        return Unit.INSTANCE;
    }
}

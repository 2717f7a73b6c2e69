/*
 * Drives one asynchronous load at a time and exposes its progress as a read-only StateFlow that
 * starts at IdleState. load cancels any running job, records the request, publishes LoadingState
 * and launches ObserveQueryFlow on the given scope and dispatcher. cancel stops the job, returns
 * to IdleState and launches RemoveSuspendLambda if a pending key was set. reset only publishes
 * IdleState and leaves the job running.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncStateController {
    public final CoroutineScope2 scope;
    public final QuerySource source;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public WorkTask pendingRequest;
    public String currentKey;
    public String pendingKey;
    public Job job;

    public AsyncStateController(CoroutineScope2 serviceScope, QuerySource sourceMap, CoroutineDispatcher dispatcherProvider) {
        // Each dependency is null-checked here, so a null argument fails at construction rather
        // than at first use.
        serviceScope.getClass();
        sourceMap.getClass();
        dispatcherProvider.getClass();
        this.scope = serviceScope;
        this.source = sourceMap;
        this.dispatcher = dispatcherProvider;
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.mutableState = MutableStateFlow;
        // Callers get only the read-only view, so every state change goes through mutableState
        // inside this class.
        this.state = FlowKt.asStateFlow(MutableStateFlow);
    }

    public final void reset() {
        this.mutableState.setValue(IdleState.INSTANCE);
    }

    public final void cancel() {
        ActiveJob job = this.job;
        if (job != null) {
            ErrorContextKey cancellable = ErrorContext2.Key;
            job.cancel(null);
        }

        // The key is read and cleared before anything is launched, so a second cancel call finds
        // null and starts no second removal.
        String key = this.pendingKey;
        this.pendingKey = null;
        this.mutableState.setValue(IdleState.INSTANCE);

        if (key != null) {
            BuildersKt.launch(this.scope, this.dispatcher, null, new RemoveSuspendLambda(this, key, null), 2);
        }
    }

    public final StateFlow getState() {
        return this.state;
    }

    public final void load(Function1 block, Function1 successHandler, Function1 errorHandler) {
        // The new request replaces any earlier one, so only the latest block and handlers are
        // kept.
        this.pendingRequest = new WorkTask(this, block, successHandler, errorHandler);
        ActiveJob job = this.job;
        if (job != null) {
            ErrorContextKey cancellable = ErrorContext2.Key;
            job.cancel(null);
        }

        // Loading is published before the launch call, so any result set by the new job lands
        // after it.
        this.mutableState.setValue(LoadingState.INSTANCE);

        this.job = BuildersKt.launch(this.scope, this.dispatcher, null, new ObserveQueryFlow(block, this, successHandler, errorHandler, null), 2);
    }
}

/*
 * Singleton dispatcher that forwards all dispatch calls to a parallelism-limited view of the
 * shared scheduler, and also serves as its own Executor. close always throws, so this shared
 * dispatcher can't be shut down through it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher dispatcher;

    static {
        SharedScheduler scheduler = SharedScheduler.INSTANCE;
        int i = Processors.available;
        // The default limit is the larger of 64 and the processor count; SystemProps.intProperty
        // receives that default, 12 and the property name kotlinx.coroutines.io.parallelism.
        // Example: 8 processors give a default of 64, and 128 processors give 128.
        dispatcher = scheduler.limitParallelism(SystemProps.intProperty(64 >= i ? 64 : i, 12, "kotlinx.coroutines.io.parallelism"));
    }

    private IoDispatcher() {
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs the runnable through the same limited dispatcher, using a fixed context object.
        dispatch(kotlin.coroutines.g.a, runnable);
    }

    @Override
    public final void dispatchYielding(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatchYielding(context, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final CoroutineDispatcher limitParallelism(int i) {
        // Builds the new view on the shared scheduler, not on the IO-limited dispatcher, so the
        // returned limit does not count against the IO limit.
        return SharedScheduler.INSTANCE.limitParallelism(i);
    }

    @Override
    public final Executor executor() {
        return this;
    }
}

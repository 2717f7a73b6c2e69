package app.exec;

import java.util.concurrent.Executor;

/** Simple executor that runs the task immediately */
public final class DirectExecutor implements Executor{
    /** Shared instance of the direct executor */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /** Instantly run the given task */
    @Override public final void execute(Runnable task){
        task.run();
    }
}

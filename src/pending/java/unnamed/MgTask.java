/*
 * Runnable bound to a TaskHost.Callback and a TaskState, whose behavior depends on kind. The
 * constructor that takes an IOException sets kind 0, and the other sets kind 1. In both branches,
 * run looks up the callback's enclosing TaskHost through this$0, null-checks it with getClass, and
 * reads the state's value.
 */
package unnamed;

import java.io.IOException;

public final class MgTask implements Runnable {
    public final int kind;
    public final TaskHost.Callback owner;
    public final TaskState state;

    public MgTask(TaskHost.Callback owner, TaskState state) {
        // Kind 1 takes the default branch in run.
        this.kind = 1;
        this.owner = owner;
        this.state = state;
    }

    public MgTask(TaskHost.Callback owner, TaskState state, IOException e) {
        this.kind = 0;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskState state = this.state;
        TaskHost.Callback owner = this.owner;
        switch (kind) {
            case 0 -> {
                TaskHost outer = owner.this$0;
                TaskState defaultState = TaskHost.defaultState;
                outer.getClass();
                int value = state.value;
                throw null;
            }
            default -> {
                TaskHost outer = owner.this$0;
                TaskState defaultState = TaskHost.defaultState;
                outer.getClass();
                int value = state.value;
                throw null;
            }
        }
    }
}

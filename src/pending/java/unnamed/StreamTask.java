/*
 * Mutable task record holding an owner, a cancelled flag that other threads can read, timing
 * fields and a name, and run does nothing unless a subclass overrides it.
 */
package unnamed;

public class StreamTask {

    public final TaskOwner owner;
    public volatile boolean cancelled;
    public long startTime;
    public String name;
    public long executionTime;

    public StreamTask(TaskOwner owner) {
        this.owner = owner;
    }

    public void run(TaskOwner manager, RunContext context) {

    }
}

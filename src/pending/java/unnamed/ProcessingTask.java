/*
 * A Runnable that hands its task to the owner's processor. If processing throws anything, the
 * throwable is logged and the processor is closed.
 */
package unnamed;

public class ProcessingTask implements Runnable {

    public final ActionOwner owner;
    public final TaskItem task;

    public ProcessingTask(ActionOwner owner, TaskItem task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ActionOwner owner = this.owner;
        try {
            owner.processor.process(task);
        } catch (Throwable throwable) {
            owner.errorLogger.log(throwable);
            owner.processor.close();
        }
    }
}

/*
 * Runnable that asks the owner's scheduler to dispatch the stored index when run.
 */
package unnamed;

public class DelayedDispatchTask implements Runnable {
  public final TaskRunner2 owner;
  public final int index;

  public DelayedDispatchTask(TaskRunner2 owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void run() {
    // The scheduler is read from the owner at run time, not at construction.
    owner.scheduler.dispatch(index);
  }
}

/*
 * Links a child job to its parent. invoke cancels the child with the parent's job, and
 * childCancelled passes a child's cancellation cause up to the parent.
 */
package unnamed;

public final class ChildJobLink extends JobNodeBase implements ChildLink {
    public final ChildJobHandle child;

    public ChildJobLink(ChildJobHandle child) {
        this.child = child;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        JobCore job = getJob();
        ((JobCore) child).cancelFromParent(job);
    }
}

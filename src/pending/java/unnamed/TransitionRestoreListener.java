/*
 * Makes the host's transition view visible when a transition starts. When it ends, restores full
 * opacity, then cancels and clears the host's transition job.
 */
package unnamed;

public class TransitionRestoreListener extends BaseTransitionListener {
    public final TransitionOwner owner;

    public TransitionRestoreListener(TransitionOwner owner) {
        this.owner = owner;
    }

    @Override // unnamed.BaseTransitionListener
    public final void onTransitionEnd() {
        TransitionOwner transitionOwner = this.owner;
        transitionOwner.host.transitionView.setAlpha(1.0f);
        TransitionHost host = transitionOwner.host;
        // transitionJob is dereferenced here, so a null job throws NullPointerException. A job
        // must be set before the transition ends.
        host.transitionJob.cancel(null);
        host.transitionJob = null;
    }

    @Override // unnamed.BaseTransitionListener
    public final void onTransitionStart() {
        this.owner.host.transitionView.setVisibility(0);
    }
}

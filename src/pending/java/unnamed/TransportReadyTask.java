/*
 * A Runnable that finishes a pending transport step for a listener's node. It clears the holder's
 * pending task, then either gives an already active transport to the node or promotes the node to
 * ready.
 */
package unnamed;

public class TransportReadyTask implements Runnable {
    public final TransportHolder.TransportListener callbackTask;
    public TransportReadyTask(TransportHolder.TransportListener callbackTask) { this.callbackTask = callbackTask; }
    @Override
    public final void run() {
        TransportHolder.TransportListener task = this.callbackTask;
        // Cleared before either branch, so pendingTask is null after every run.
        task.outer.pendingTask = null;
        if (task.outer.activeTransport != null) {
            TransportHolder holder = this.callbackTask.outer;
            // While a transport is active, readyNode must be null, and this is checked before the
            // node reuses the active transport.
            Checks.checkStateWithMessage("Unexpected non-null activeTransport", holder.readyNode == null);
            this.callbackTask.node.useTransport(this.callbackTask.outer.activeTransport);
        } else {
            // Only the node still recorded as pending is promoted. If another node has replaced
            // it, the run changes nothing more.
            if (this.callbackTask.outer.pendingNode == this.callbackTask.node) {
                this.callbackTask.outer.readyNode = this.callbackTask.node;
                this.callbackTask.outer.pendingNode = null;
                TransportHolder.setState(this.callbackTask.outer, ConnectionState.READY);
            }

        }
    }
}

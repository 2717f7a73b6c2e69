/*
 * Routes one cancellation callback to one of three actions, chosen by the kind fixed at
 * construction: cancelling a TaskHandle, resetting and closing an editor session, or resetting a
 * loading controller's offsets. The target must be of the class its kind expects, or onCancel
 * throws ClassCastException. Any kind other than 0 or 1 takes the loading branch.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                CancellableTask task = (TaskHandle) this.target;
                TaskKey taskKey = TaskElement.KEY;
                task.cancel(null);
                break;
            case 1:
                EditorController controller = (EditorController) this.target;
                CallMarker marker = CallMarker.INSTANCE;
                EditingSession session = controller.session;
                EditorController.Companion option = EditorController.Companion;
                MergePolicy mergePolicy = MergePolicy.MergeIfPossible;
                // Collected changes and the pending selection are dropped first, so applyBuffer,
                // the commit and finishEdit(true) all work on the buffer without them.
                session.buffer.changes().clear();
                TextBuffer buffer = session.buffer;
                buffer.pendingSelection = null;
                controller.applyBuffer(buffer);
                EditingSession.commit(session, true, mergePolicy);
                session.finishEdit(true);
                break;
            default:
                LoadingController loadingController = (LoadingController) this.target;
                CallMarker marker2 = CallMarker.INSTANCE;
                // A null controller or null state is tolerated here. Each offset is reset only
                // after its own null check, so a missing state skips both resets without failing.
                if (loadingController != null) {
                    LoadingStateHolder state = loadingController.state;
                    if (state != null) {
                        state.startOffset.setValue(ObjectEquality.box(ObjectEquality.DEFAULT));
                    }
                    LoadingStateHolder state2 = loadingController.state;
                    if (state2 != null) {
                        state2.endOffset.setValue(ObjectEquality.box(ObjectEquality.DEFAULT));
                    }
                    break;
                }
                break;
        }
    }
}

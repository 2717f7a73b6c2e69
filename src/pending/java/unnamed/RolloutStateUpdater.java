/*
 * Converts a set of remote rollout assignments into RolloutAssignment values. Under a lock on the
 * store's rollout state, it replaces the stored assignments and queues a disk write only when that
 * state changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Updates the set of rollout data to be persisted.
 */
public final class RolloutStateUpdater {

    public final SessionMetadata rolloutsStore;

    public RolloutStateUpdater(SessionMetadata rolloutsStore) {
        this.rolloutsStore = rolloutsStore;
    }

    public void updateRolloutsState(RolloutAssignments rolloutAssignments) {
        SessionMetadata store = this.rolloutsStore;
        Set<RemoteRolloutAssignment> rolloutAssignmentsResponse = rolloutAssignments.rolloutAssignments;
        List<RolloutAssignment> rolloutAssignments2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rolloutAssignmentsResponse, 10));
        for (RemoteRolloutAssignment rolloutAssignment : rolloutAssignmentsResponse) {
            rolloutAssignments2.add(RolloutAssignment.create(rolloutAssignment.getRolloutId(), rolloutAssignment.getParameterKey(), rolloutAssignment.getParameterValue(), rolloutAssignment.getVariantId(), rolloutAssignment.getTemplateVersion()));
        }

        RolloutAssignmentList lock;
        lock = store.rolloutsState;
        // The update and the snapshot happen under the same lock, so the list handed to the write
        // task matches the state just set. An unchanged state triggers no write, while the debug
        // log below runs every time.
        synchronized (lock) {
            if (store.rolloutsState.updateAssignments(rolloutAssignments2)) {
                List persistedRollouts = store.rolloutsState.getAssignments();
                store.workers.diskWrite.submit(new HandlerTask(12, store, persistedRollouts));
            }
        }

        CrashlyticsLogger.DEFAULT_LOGGER.debug("Updated Crashlytics Rollout State", null);
    }

}

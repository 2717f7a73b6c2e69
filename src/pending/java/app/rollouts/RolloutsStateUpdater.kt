/*
 * Copies rollout assignments into RolloutEntry records and hands them to the SourceContext's
 * rollouts store. When the store reports a change, it submits a MetadataJob carrying a snapshot to
 * the context's worker.
 */
package app.rollouts

import android.util.Log
import common.GetChatModelUseCase
import jobs.MetadataJob
import model.RolloutEntry
import shared.SourceContext
import state.RolloutAssignmentValue
import state.RolloutsState
import storage.RolloutsStore
import util.CollectionUtils2

class RolloutsStateUpdater(
    val userMetadata: SourceContext,
) {
    /** Updates the {@link RolloutsState} in SourceContext.  */
    fun updateRollouts(rolloutsState: RolloutsState) {
        val metadata = userMetadata
        val assignments = rolloutsState.rolloutAssignments
        val injected = ArrayList<RolloutEntry>(CollectionUtils2.sizeOrDefault(assignments))
        for (assignment in assignments) {
            // Any assignment of another type throws ClassCastException here, before the store is
            // touched.
            val injectedRolloutsState = assignment as RolloutAssignmentValue
            val parameterValue = injectedRolloutsState.parameterValue
            // Values longer than 256 chars keep only the first 256, so 300 becomes 256.
            injected.add(
                RolloutEntry(
                    injectedRolloutsState.rolloutId,
                    injectedRolloutsState.parameterKey,
                    if (parameterValue.length > 256) parameterValue.substring(0, 256) else parameterValue,
                    injectedRolloutsState.templateVersion,
                    injectedRolloutsState.variantId,
                ),
            )
        }

        val store = metadata.rolloutsStore as RolloutsStore
        // Update and snapshot share one lock, so the job carries exactly the list just applied.
        synchronized(store) {
            if ((metadata.rolloutsStore as RolloutsStore).update(injected)) {
                val rollouts = (metadata.rolloutsStore as RolloutsStore).snapshot()
                (metadata.worker as GetChatModelUseCase).submit(MetadataJob(7, metadata, rollouts))
            }
        }

        // This runs whether or not the store changed.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}

/*
 * Dispatches on kind to one of four handlers that share a single constructor. Kind 0 flushes
 * buffered text to a target collector, kind 1 clears a job registry entry and rethrows errors
 * other than NoResultException, and kind 2 reports to a ViewDensityFunction. Any other kind emits
 * a fallback session to the supplied collector. Each branch casts target and payload to the type
 * it needs, so a kind paired with the wrong target throws ClassCastException.
 */
package app.chat2

import android.util.Log
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector
import sessions.SessionData
import sessions.SessionRepository

class SuspendErrorHandler(
    private val kind: Int,
    private val label: String?,
    private val error: Throwable?,
    private val target: Any?,
    private val payload: Any? = null,
    private val counter: IntRef? = null,
) {
    suspend fun handle(collector: FlowCollector<Any?>?) {
        when (kind) {
            0 -> {
                val text = (payload as StringBuilder).toString().trim()
                // Emits the remaining text only while fewer than three items were produced
                if (counter!!.element < 3) {
                    (target as FlowCollector<Any?>).emit(text)
                }
                return
            }

            1 -> {
                val registry = target as FlowJobRegistry
                registry.clearEntry(label!!)
                // When no first jobs remain, both empty-state hooks run, and the callback receives
                // 1.
                if (registry.firstJobs.isEmpty()) {
                    registry.emptyStateCallback?.invoke(1)
                    registry.emptyStateAction?.invoke()
                }
                // A null error fails the !! assertion with NullPointerException instead of being
                // logged.
                if (error !is NoResultException) {
                    throw error!!
                }
                ChatDebugTools.log(arrayOf<Any>())
                return
            }

            2 -> {
                val handler = target as ViewDensityFunction
                handler.invoke(label!!, error)
                if (error == null) {
                    // A null error becomes NoResultException, which the kind-1 branch does not
                    // rethrow.
                    throw NoResultException()
                }
                return
            }
            else -> {
                val collectorValue = collector!!
                // Builds a new session with no prior one and wraps it with null extra fields
                // before logging and emitting it.
                val fallback = (target as SessionRepository).sessionGenerator.generateNewSession(null)
                val session = SessionData(fallback, null, null)
                Log.d(
                    "FirebaseSessions",
                    "Init session datastore failed with exception message: " +
                        error!!.message +
                        ". Emit fallback session " +
                        fallback.sessionId,
                )
                collectorValue.emit(session)
            }
        }
    }
}

/*
 * Wraps the callback-based Android MeasurementManager in suspend functions for attribution
 * reporting. Each working call suspends in suspendCancellableCoroutine and hands the platform an
 * inline executor plus an OutcomeReceiver built from the continuation. The call then resumes with
 * the result or throws the reported error. The three methods that take request objects delegate to
 * MeasurementStubs instead. The only state held is the manager fetched at construction.
 */
package app.measurement

import W.MeasurementStubs
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    /**
     * Construction needs a device that provides this service; a null from getSystemService fails
     * the non-null declaration at once.
     */
    val measurementManager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    // The stub call never returns, so the coroutine is never resumed.
    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> { MeasurementStubs.unsupportedDeletion() }
    }

    /**
     * Returns the platform's status code unchanged.
     */
    suspend fun getMeasurementApiStatus(): Int {
        // Runnable::run runs the callback on whatever thread the platform delivers it, with no
        // thread switch.
        return suspendCancellableCoroutine<Int> { continuation ->
            measurementManager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // The outcome value is discarded, so only success or a thrown error reaches the caller.
        // Cancelling the caller ends the wait, but nothing here cancels the platform request.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                Runnable::run,
                continuation.asOutcomeReceiver(),
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        // Works like registerSource, but for a trigger URI with no input event.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(trigger, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    // The stub call never returns, so the coroutine is never resumed.
    suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> { MeasurementStubs.unsupportedWebSource() }
    }

    // The stub call never returns, so the coroutine is never resumed.
    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> { MeasurementStubs.unsupportedWebTrigger() }
    }
}

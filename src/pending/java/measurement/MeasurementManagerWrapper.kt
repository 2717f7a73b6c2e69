package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementManagerWrapper(val mMeasurementManager: MeasurementManager) {

  /** Fetch status of the measurement API. */
  open suspend fun getMeasurementApiStatus(): Int = fetchMeasurementApiStatus()

  /**
   * Runnable::run delivers the result on the binder thread that calls back, with no executor hop.
   */
  private suspend fun fetchMeasurementApiStatus(): Int =
  suspendCancellableCoroutine { continuation ->
    mMeasurementManager.getMeasurementApiStatus(Runnable::run, continuation.asOutcomeReceiver())
  }

  /** Register a source from attribution source. */
  open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) =
    registerSourceImpl(attributionSource, inputEvent)

  private suspend fun registerSourceImpl(attributionSource: Uri, inputEvent: InputEvent?) {
    // The outcome receiver resumes the continuation with the result or fails it with the reported
    // error.
    suspendCancellableCoroutine<Any> { continuation ->
      mMeasurementManager.registerSource(
        attributionSource,
        inputEvent,
        Runnable::run,
        continuation.asOutcomeReceiver()
      )
    }
  }

  /** Register the sources of [request]. Always fails with a [NullPointerException]. */
  open suspend fun registerSource(request: SourceRegistrationRequest) {
    // The throw runs inside a child scope, so the exception surfaces from this suspend call.
    coroutineScope<Unit> {
      throw NullPointerException()
    }
  }

  /** Register a web source. Always fails with a [NullPointerException]. */
  open suspend fun registerWebSource(request: WebSourceRequest) = registerWebSourceImpl(request)

  /**
   * The block throws before anything is registered, so the continuation is never resumed normally.
   */
  private suspend fun registerWebSourceImpl(request: WebSourceRequest): Unit =
    suspendCancellableCoroutine {
      throw NullPointerException()
    }

  /** Register an [Uri] from an event trigger. */
  open suspend fun registerTrigger(trigger: Uri) = registerTriggerImpl(trigger)

  /**
   * Same callback pattern as source registration, without an input event.
   */
  private suspend fun registerTriggerImpl(trigger: Uri) {
    suspendCancellableCoroutine<Any> { continuation ->
      mMeasurementManager.registerTrigger(
        trigger,
        Runnable::run,
        continuation.asOutcomeReceiver()
      )
    }
  }

  /** Request to register a web trigger. Always fails with a [NullPointerException]. */
  open suspend fun registerWebTrigger(request: WebTriggerRequest) = registerWebTriggerImpl(request)

  /**
   * Throws inside the suspend block, so callers always see the exception instead of a result.
   */
  private suspend fun registerWebTriggerImpl(request: WebTriggerRequest): Unit =
    suspendCancellableCoroutine {
      throw NullPointerException()
    }

  /** Delete registrations described by [request]. Always fails with a [NullPointerException]. */
  open suspend fun deleteRegistrations(request: DeletionRequest) = deleteRegistrationsImpl(request)

  /**
   * No deletion request reaches the manager; the exception is raised immediately.
   */
  private suspend fun deleteRegistrationsImpl(request: DeletionRequest): Unit =
    suspendCancellableCoroutine {
      throw NullPointerException()
    }
}

/*
 * Exposes measurement calls as ListenableFutures. Each method starts an async coroutine on the
 * Default dispatcher and wraps it with asListenableFuture, so callers get the manager's result or
 * failure through the future. Nothing is awaited here, and every call returns at once.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import com.bumptech.glide.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.AttributionRequest
import measurement.DeletionRequest
import measurement.MeasurementManagerWrapper
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class MeasurementRepository(
    private val mMeasurementManager: MeasurementManagerWrapper,
) : MeasurementApi() {
    /**
     * Each call creates a new scope with no parent job, so its coroutine is not cancelled together
     * with any caller.
     */
    override fun getMeasurementApiStatus(): ListenableFuture<Int> =
        CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.getMeasurementApiStatus()
        }.asListenableFuture()

    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.registerTrigger(trigger) }
            .asListenableFuture()

    // Здесь и ниже запрос передаётся менеджеру без изменений
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.deleteRegistrations(deletionRequest) }
            .asListenableFuture()

    /**
     * The input event may be null and is forwarded as it is.
     */
    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?,
    ): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.registerSource(attributionSource, event) }
            .asListenableFuture()

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.registerWebSource(request) }
            .asListenableFuture()

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.registerWebTrigger(request) }
            .asListenableFuture()

    fun registerWebSourceBatch(request: AttributionRequest): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async { mMeasurementManager.registerAttribution(request) }
            .asListenableFuture()
}

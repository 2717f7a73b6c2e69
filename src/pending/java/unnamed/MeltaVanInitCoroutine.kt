/*
 * Initializes the SDK: it captures static device data, reports the init event, builds a request
 * that carries the serialized device token when one exists, and calls initApi. A Success result
 * applies the mediation config, remote settings and placeholders, marks the status INITIALIZED
 * under the MeltaVanSdkImpl lock, then calls onSuccess on the main thread. Error results, unknown
 * results, IO failures and other exceptions go to handleInitFailure, with startTime passed along.
 * Cancellation sets FAILED itself, posts onFailure and rethrows.
 */
package unnamed

import android.content.Context
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.MeltaVanInitRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeltaVanInitCoroutine(
    context: Context,
    sessionId: String,
    initApi: AdClient,
    startTime: Long,
    request: MeltaVanInitRequest,
    listener: MeltaVanInitListener
) {
    // The catch order matters: IOException and CancellationException are matched before the
    // general Exception branch, which would otherwise absorb them.
    try {
        DeviceTokenManager.captureStaticData(context, "initialization")

        EventReporter.report(Event4.InitApi)

        // The device token is sent serialized, or not at all when none is available
        val deviceToken = DeviceTokenManager.getDeviceToken()
        val deviceTokenJson = if (deviceToken == null) {
            null
        } else {
            SdkJson.instance().encode(deviceToken)
        }

        val initRequest = AuctionFactory.createInitRequest(
            context,
            SdkConfig.instance,
            MeltaVanSdkImpl.userId,
            sessionId,
            deviceTokenJson
        )

        AdLog.debug("", "Calling init API...")

        // Log plugin info if present
        if (MeltaVanSdkImpl.appSecret != null && MeltaVanSdkImpl.appSource != null) {
            AdLog.debug(
                "",
                "Init request includes plugin tracking: ${MeltaVanSdkImpl.appSecret} v${MeltaVanSdkImpl.appSource}"
            )
        } else {
            AdLog.debug("", "Init request: No plugin tracking (direct SDK usage)")
        }

        when (val result = initApi.initialize(initRequest)) {
            is AuctionResult.Success -> {
                // The cast assumes Success data is an InitResponse. Any other type throws
                // ClassCastException, which ends in the general Exception handler.
                val initResponse = result.data as InitResponse
                val configData = initResponse.mediationConfig

                AdapterInitializer.launchTokenCollection(configData, context)

                RemoteConfig.update(initResponse.settings)

                PlaceholderStore.putAll(initResponse.placeholders)

                AdLog.debug("", "Init successful - Session ID: $sessionId")
                AdLog.debug("", "Init status: ${initResponse.status}")
                AdLog.debug("", "Init message: ${initResponse.message}")

                // Report successful init with its duration
                EventReporter.report(Event4.InitCallbackSuccess(System.currentTimeMillis() - startTime))

                // Mark as successfully initialized
                synchronized(MeltaVanSdkImpl) {
                    // Status is written under the MeltaVanSdkImpl monitor so that code locking
                    // on the same object sees a consistent value.
                    MeltaVanSdkImpl.initStatus = MeltaVanSdkImpl.InitStatus.INITIALIZED
                }
                AdLog.debug("", "Velocity Ads SDK initialized with application key: ${request.appKey}")

                // Notify the listener on the main thread
                withContext(Dispatchers.Main) {
                    // The listener runs inside withContext, so an exception it throws propagates
                    // back into this function's catch blocks.
                    listener.onSuccess()
                }
            }
            is AuctionResult.Error -> {
                // No throwable is passed here because the failure arrived as a result value, not
                // as an exception.
                MeltaVanSdkImpl.handleInitFailure(
                    result.error,
                    "Init failed: ${result.error}",
                    startTime,
                    listener,
                    null
                )
            }
            else -> {
                // Any AuctionResult other than Success or Error lands here and is reported with
                // the same code used for general exceptions.
                val error = MeltaVanError(2007, "Unknown initialization error")
                MeltaVanSdkImpl.handleInitFailure(
                    error,
                    "Init failed: $error",
                    startTime,
                    listener,
                    null
                )
            }
        }
    } catch (e: IOException) {
        // Network failures get their own error code and also hand the exception on.
        val error = MeltaVanError(1001, "Network error during initialization: " + e.message)

        MeltaVanSdkImpl.handleInitFailure(
            error,
            "Init network error: $error",
            startTime,
            listener,
            e
        )
    } catch (e: CancellationException) {
        // The calling scope was cancelled before init completed: fail the call, then rethrow
        val error = MeltaVanError(2007, "SDK initialization was cancelled.")
        AdLog.log(
            message = "SDK initialization was cancelled before completion (e.g. host scope was destroyed) \u2014 failing this call with INTERNAL_ERROR.: $error",
            level = 2,
            throwable = e
        )
        synchronized(MeltaVanSdkImpl) {
            MeltaVanSdkImpl.initStatus = MeltaVanSdkImpl.InitStatus.FAILED
        }
        // Posting through the handler does not suspend, so onFailure still reaches the main thread
        // even though this coroutine is already cancelled.
        MainThread.handler.post { listener.onFailure(error) }
        // Rethrowing keeps the cancellation propagating to the caller instead of ending as a
        // normal return.
        throw e
    } catch (e: Exception) {
        val error = MeltaVanError(2007, "Initialization error: " + e.message)

        MeltaVanSdkImpl.handleInitFailure(
            error,
            "Exception during init: $error",
            startTime,
            listener,
            e
        )
    }
}

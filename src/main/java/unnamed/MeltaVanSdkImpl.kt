/*
 * Runs the SDK's one-time setup and holds process-wide state in this object: application context,
 * API client, user id, app secret and source, session id and init status. initSDK rejects a blank
 * key and answers at once when already initialized. It lets only one caller at a time move the
 * status from NOT_STARTED or FAILED to IN_PROGRESS. It then sets up config, preferences, logging
 * and any cached remote config, builds the client and a session id, and sends the init request on
 * an IO coroutine. Success stores the returned config, starts the named adapters and marks
 * INITIALIZED; each failure goes through handleInitFailure, which marks FAILED so a later call may
 * retry.
 */
package unnamed

import android.content.Context
import android.os.Build

import io.meltavan.sdk.MeltaVanSdk
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.MeltaVanErrorCode
import io.meltavan.sdk.models.InitRequest
import io.meltavan.sdk.models.InitResponse
import io.meltavan.sdk.models.MeltaVanInitRequest
import io.meltavan.sdk.models.MobileMetadata
import io.meltavan.sdk.models.RequestMetadata
import com.cyridex.lib_network.network.BackendUrl

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object MeltaVanSdkImpl : MeltaVanSdk {

    /**
     * Application context from the last initSDK call that got past the guards; null until then.
     */
    @Volatile
    var appContext: Context? = null

    /**
     * Gateway client built by initSDK; null before the first init that gets past the guards.
     */
    @Volatile
    var apiClient: AdClient? = null

    /**
     * Written by setUserId; initSDK reads it inside its coroutine, so a value set just after
     * initSDK returns can still reach the init request.
     */
    @Volatile
    private var userId: String? = null

    @JvmStatic
    fun getUserId(): String? = userId

    /**
     * initSDK passes the current value to SdkConfig, so it has to be set before initSDK is called.
     */
    @Volatile
    var appSecret: String? = null

    @Volatile
    var appSource: String? = null

    /** The session that the last init opened; every auction of that session names it. */
    @Volatile
    var sessionId: String? = null

    /**
     * NOT_STARTED or FAILED may move to IN_PROGRESS, which ends in INITIALIZED or FAILED; every
     * write in this object happens inside synchronized(this).
     */
    internal enum class InitStatus { NOT_STARTED, IN_PROGRESS, INITIALIZED, FAILED }

    @Volatile
    internal var initStatus = InitStatus.NOT_STARTED

    /**
     * Reads under the same lock used for every write of initStatus.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    override fun isInitialized(): Boolean = synchronized(this) { initStatus == InitStatus.INITIALIZED }

    override val sdkVersion: String get() = "0.9.0"

    override fun initSDK(
        context: Context,
        initRequest: MeltaVanInitRequest,
        callback: MeltaVanInitListener,
    ) {
        // A blank key fails before any state changes, so the status stays as it was and no client
        // or session is made.
        if (initRequest.appKey.isBlank()) {
            val error = MeltaVanError(MeltaVanErrorCode.INVALID_APP_KEY, "appKey must not be empty or blank.")
            MainHandler.handler.post { callback.onInitFailure(error) }
            return
        }

        val status = synchronized(this@MeltaVanSdkImpl) { initStatus }
        // A repeat call after success does no setup again and keeps the existing session and
        // client.
        if (status == InitStatus.INITIALIZED) {
            AdLog.d("", "initSDK called but SDK is already initialized — returning success immediately")
            MainHandler.handler.post { callback.onInitSuccess() }
            return
        }

        val acquired = synchronized(this@MeltaVanSdkImpl) {
            // FAILED counts like NOT_STARTED, so a call after a failed init starts a fresh
            // attempt; checking and setting under one lock means only one concurrent caller gets
            // true.
            if (initStatus == InitStatus.NOT_STARTED || initStatus == InitStatus.FAILED) {
                initStatus = InitStatus.IN_PROGRESS
                true
            } else {
                false
            }
        }
        // A call made while another init runs is refused, not queued; the running init's callback
        // still fires when it ends.
        if (!acquired) {
            val error = MeltaVanError(MeltaVanErrorCode.SDK_INITIALIZATION_IN_PROGRESS, "SDK initialization is already in progress.")
            AdLog.warn(
                message = "initSDK() called while a previous init is still in progress — failing this call with SDK_INITIALIZATION_IN_PROGRESS: $error",
                code = 1,
            )
            MainHandler.handler.post { callback.onInitFailure(error) }
            return
        }

        val startTime = System.currentTimeMillis()
        appContext = context.applicationContext

        SdkConfig.instance = SdkConfig(initRequest.appKey, appSecret, appSource)

        val applicationContext = context.applicationContext
        SdkPreferences.prefs = applicationContext.applicationContext
            .getSharedPreferences("io.meltavan.sdk.prefs", Context.MODE_PRIVATE)
        val sinks = AdLog.sinks
        // Sinks are cleared and re-added so a retry after FAILED does not stack duplicate loggers.
        sinks.clear()
        // Under Robolectric the EventReporter delegate is not set here.
        if (Build.FINGERPRINT != "robolectric") {
            EventReporter.delegate = EventPiperClient("https://events.sdk-backend.example")
            AdLog.d("EventReporter", "EventReporter initialized")
        }
        sinks.add(ConsoleSink())
        sinks.add(GuardedLogger())
        val configListeners = RemoteConfig.listeners
        // Cleared for the same reason as the sinks, so a retried init registers a single
        // DebugModeListener.
        configListeners.clear()
        configListeners.add(DebugModeListener())

        // Restore the last remote config saved in preferences, if it can be read back
        val json = SdkPreferences.getString("velocity_remote_config")
        // json is null when nothing was saved under the key; a parse error is logged and treated
        // like no cache.
        val cachedConfig = if (json != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                JsonSerialization.parser().parse(Map::class.java, json) as Map<String, Any?>?
            } catch (e: Exception) {
                AdLog.i("", "SdkPreferences: failed to deserialize object for key 'velocity_remote_config': " + e.message)
                null
            }
        } else {
            null
        }
        // The saved config is applied before the network call, so its values are in place while
        // the new init request is in flight.
        if (cachedConfig != null) {
            AdLog.d("", "Restoring remote config from cache (" + cachedConfig.size + " key(s))")
            RemoteConfig.applyConfig(cachedConfig)
        }

        val httpClient = HttpClientProvider.provideClient()
        // The backend.url setting points the gateway at a stand-in; AdClient wants no trailing slash.
        val client = AdClient(baseUrl = BackendUrl.of("https://gateway.sdk-backend.example").trimEnd('/'), client = httpClient)
        apiClient = client

        // A new UUID is made for each attempt that passes the guards, so a retry after failure
        // opens a new session.
        val sessionId = UUID.randomUUID().toString()
        this.sessionId = sessionId
        AdLog.d("", "Generated a new Session ID: $sessionId")

        // The coroutine captures only the application context, not the caller's context.
        val initContext = context.applicationContext

        // A fresh scope tied to no lifecycle: initSDK returns before any network work, and the job
        // is not cancelled along with the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The device's static data is read once here, so each auction carries a device token.
                DeviceTokenManager.captureStaticData(initContext, "initialization")

                val request = InitRequest(
                    appKey = initRequest.appKey,
                    publisherUserId = userId,
                    sessionId = sessionId,
                    metadata = RequestMetadata(
                        sdkVersion = sdkVersion,
                        mobileMetadata = MobileMetadata(bundleId = initContext.packageName),
                    ),
                )

                val response = client.requestInit(request)

                // body is null when the result is not a Success or its payload is not an
                // InitResponse.
                val body = (response as? AuctionResult.Success)?.response as? InitResponse
                if (body == null) {
                    // A refused init keeps the gateway's error (an HTTP failure is 1006 with its
                    // status and text).
                    val error = (response as? AuctionResult.Failure)?.error ?: MeltaVanError(MeltaVanErrorCode.INTERNAL_ERROR, "Init failed")
                    // A Success with another payload type has no Failure error, so it falls back
                    // to INTERNAL_ERROR.
                    handleInitFailure(error, "SdkInit", startTime, callback, IllegalStateException("Init failed: ${error.code}"))
                } else {
                    RemoteConfig.storeConfig(body.config)
                    // The adapters that the gateway names start before the SDK counts as
                    // initialized, so the first load finds its bidder ready.
                    body.mediationConfig?.let { AdapterInitializer.launchTokenCollection(it, initContext) }
                    // INITIALIZED is set before the callback, so isInitialized() is already true
                    // inside onInitSuccess.
                    synchronized(this@MeltaVanSdkImpl) { initStatus = InitStatus.INITIALIZED }
                    AdLog.d("", "SDK initialized successfully")
                    withContext(Dispatchers.Main) {
                        callback.onInitSuccess()
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown above, from captureStaticData or requestInit for example,
                // becomes code -3 with a message such as "IOException: timeout".
                val error = MeltaVanError(-3, "${e.javaClass.simpleName}: ${e.localizedMessage}")
                handleInitFailure(error, "SdkInit", startTime, callback, e)
            }
        }
    }

    /**
     * Shared failure path of the init coroutine: logs, reports the failure event with its elapsed
     * time, marks FAILED, then calls back on the main dispatcher.
     */
    suspend fun handleInitFailure(
        error: MeltaVanError,
        logTag: String,
        startTime: Long,
        callback: MeltaVanInitListener,
        e: Exception,
    ) {
        AdLog.e(logTag, error.message, e)

        // Milliseconds since initSDK took startTime: a start of 1000 and a now of 1450 give 450.
        EventReporter.report(
            SdkEvent.InitCallbackFailed(
                duration = System.currentTimeMillis() - startTime,
                errorCode = error.code,
                errorMessage = error.message,
            ),
        )

        synchronized(this@MeltaVanSdkImpl) {
            // FAILED is set before the callback, so an initSDK call made from inside onInitFailure
            // can claim the next attempt.
            initStatus = InitStatus.FAILED
        }

        withContext(Dispatchers.Main) {
            callback.onInitFailure(error)
        }
    }

    override fun setConsent(agreed: Boolean) {
        // The consent flags are stored independently of the init status, so they can be set before
        // or after initSDK.
        ConsentFlags.consent = agreed
        AdLog.d("", "setConsent: consent set to $agreed")
    }

    override fun setDoNotSell(doNotSell: Boolean) {
        ConsentFlags.doNotSell = doNotSell
        AdLog.d("", "setDoNotSell: doNotSell set to $doNotSell")
    }

    override fun setUserId(userId: String?) {
        // Affects only init requests built after this write; an init whose coroutine already read
        // the id keeps the old value.
        MeltaVanSdkImpl.userId = userId
        AdLog.d("", "User ID set: ${userId ?: "null"}")
    }
}

package unnamed

import android.content.Context
import android.os.Build

import io.meltavan.sdk.MeltaVanSdk
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.MeltaVanInitRequest

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

/**
 * Process-wide singleton; initStatus is read and written only while holding this object's monitor.
 */
internal object MeltaVanSdkImpl : MeltaVanSdk {

    @Volatile
    var appContext: Context? = null

    @Volatile
    var apiClient: AdClient? = null

    @Volatile
    private var userId: String? = null

    @JvmStatic
    fun getUserId(): String? = userId

    @Volatile
    var appSecret: String? = null

    @Volatile
    var appSource: String? = null

    private enum class InitStatus { NOT_STARTED, IN_PROGRESS, INITIALIZED, FAILED }

    @Volatile
    private var initStatus = InitStatus.NOT_STARTED

    @Suppress("BooleanMethodIsAlwaysInverted")
    override fun isInitialized(): Boolean = synchronized(this) { initStatus == InitStatus.INITIALIZED }

    override fun getSdkVersion(): String = "0.9.0"

    override fun initSDK(
        context: Context,
        initRequest: MeltaVanInitRequest,
        callback: MeltaVanInitListener,
    ) {
        // A blank appKey fails with 2000 before initStatus changes, so the call does not take the
        // init slot.
        if (initRequest.appKey.isBlank()) {
            val error = MeltaVanError(2000, "appKey must not be empty or blank.")
            // Failure and early-success callbacks are posted to the main handler rather than run
            // inside initSDK.
            MainHandler.handler.post { callback.onInitializeFailed(error) }
            return
        }

        // A repeated call after success reports success again and does no further work.
        val status = synchronized(this@MeltaVanSdkImpl) { initStatus }
        if (status == InitStatus.INITIALIZED) {
            AdLog.d("", "initSDK called but SDK is already initialized — returning success immediately")
            MainHandler.handler.post { callback.onInitializeSuccess() }
            return
        }

        // Only the caller that moves NOT_STARTED or FAILED to IN_PROGRESS goes on; FAILED allows a
        // retry, and concurrent callers get 2002.
        val acquired = synchronized(this@MeltaVanSdkImpl) {
            if (initStatus == InitStatus.NOT_STARTED || initStatus == InitStatus.FAILED) {
                initStatus = InitStatus.IN_PROGRESS
                true
            } else {
                false
            }
        }
        if (!acquired) {
            val error = MeltaVanError(2002, "SDK initialization is already in progress.")
            AdLog.w(
                message = "initSDK() called while a previous init is still in progress — failing this call with SDK_INITIALIZATION_IN_PROGRESS: $error",
                priority = 1,
            )
            MainHandler.handler.post { callback.onInitializeFailed(error) }
            return
        }

        val startTime = System.currentTimeMillis()
        appContext = context.applicationContext

        // appSecret and appSource are read here, so they must be set before initSDK to take
        // effect.
        SdkConfig.current = SdkConfig(initRequest.appKey, appSecret, appSource)

        val applicationContext = context.applicationContext
        PreferencesSetup()
        SdkPreferences.prefs = applicationContext.applicationContext
            .getSharedPreferences("io.meltavan.sdk.prefs", Context.MODE_PRIVATE)
        LoggerSetup()
        val sinks = AdLog.sinks
        // Sinks and config listeners are cleared before being added, so a retry after FAILED does
        // not register them twice.
        sinks.clear()
        // Under Robolectric the event uploader is never set up.
        if (Build.FINGERPRINT != "robolectric") {
            EventReporterSetup()
            EventReporter.uploader = EventUploader("https://events.sdk-backend.example")
            AdLog.d("EventReporter", "EventReporter initialized")
        }
        LogSinkSetup()
        sinks.add(ConsoleSink())
        sinks.add(GuardedLogger())
        RemoteConfigSetup()
        val configListeners = RemoteConfig.listeners
        configListeners.clear()
        configListeners.add(ConfigChangeListener())

        // Restore the last remote config saved in preferences, if it can be read back
        val json = SdkPreferences.getString("velocity_remote_config")
        // Unreadable cached JSON is logged and dropped; init continues without the cached config.
        val cachedConfig = if (json != null) {
            try {
                val type = object : TypeRef<Map<String, Any?>>() {}.type
                JsonProvider.gson().fromJson(json, TypeRef.of(type)) as Map<String, Any?>?
            } catch (e: Exception) {
                AdLog.i("", "SdkPreferences: failed to deserialize object for key 'velocity_remote_config': " + e.message)
                null
            }
        } else {
            null
        }
        if (cachedConfig != null) {
            AdLog.d("", "Restoring remote config from cache (" + cachedConfig.size + " key(s))")
            RemoteConfig.update(cachedConfig)
        }

        val useDebugHttpLogging = SdkDebug.httpLogging
        val cache = HttpClientProvider.cache
        val cached = cache.get()
        val httpClient: OkHttpClient
        // The cached client is reused only when its debug logging flag matches the current one;
        // otherwise a client with 30-second timeouts is built.
        if (cached != null && cached.debug == useDebugHttpLogging) {
            httpClient = cached.client
        } else {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
            if (useDebugHttpLogging) {
                builder.addInterceptor(DebugLoggingInterceptor())
            }
            httpClient = builder.build()
            val entry = HttpClientProvider.Entry(useDebugHttpLogging, httpClient)
            // Publish the new client unless another thread replaced the cached entry meanwhile
            while (!cache.compareAndSet(cached, entry) && cache.get() === cached) {
            }
        }
        val client = AdClient(baseUrl = "https://gateway.sdk-backend.example", httpClient = httpClient)
        apiClient = client

        val sessionId = SessionTracker.generateSessionId()
        AdLog.d("", "Generated a new Session ID: $sessionId")

        val initContext = context.applicationContext
        AppInfo.packageName = initContext.applicationContext.packageName

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = InitRequest(
                    appKey = initRequest.appKey,
                    sdkVersion = getSdkVersion(),
                    sessionId = sessionId,
                    debugMode = useDebugHttpLogging,
                    packageName = initContext.packageName,
                )

                // Runs on Dispatchers.IO so the network call never blocks the caller.
                val response = client.initialize(request)

                val body = response.body
                if (!response.isSuccessful || body == null) {
                    val error = MeltaVanError(response.code, "Init failed")
                    // An HTTP failure or an empty body reports the HTTP status code as the error
                    // code.
                    handleInitFailure(error, "SdkInit", startTime, callback, IllegalStateException("Init failed: ${response.code}"))
                } else {
                    RemoteConfig.update(body.remoteConfig)
                    // INITIALIZED is set before the callback, so isInitialized() is already true
                    // inside onInitializeSuccess.
                    synchronized(this@MeltaVanSdkImpl) { initStatus = InitStatus.INITIALIZED }
                    AdLog.d("", "SDK initialized successfully")
                    callback.onInitializeSuccess()
                }
            } catch (e: Exception) {
                // Any exception, network or parsing, reports code -3 with the exception's class
                // name and message.
                val error = MeltaVanError(-3, "${e.javaClass.simpleName}: ${e.localizedMessage}")
                handleInitFailure(error, "SdkInit", startTime, callback, e)
            }
        }
    }

    suspend fun handleInitFailure(
        error: MeltaVanError,
        logTag: String,
        startTime: Long,
        callback: MeltaVanInitListener,
        e: Exception,
    ) {
        AdLog.e(logTag, e)

        // duration is the time in milliseconds since initSDK started, e.g. 1200 if it failed after
        // 1.2 seconds.
        EventReporter.report(
            Event.InitCallbackFailed(
                duration = System.currentTimeMillis() - startTime,
                errorCode = error.code,
                errorMessage = error.message,
            ),
        )

        synchronized(this@MeltaVanSdkImpl) {
            // FAILED lets a later initSDK call start over.
            initStatus = InitStatus.FAILED
        }

        withContext(Dispatchers.Main) {
            callback.onInitializeFailed(error)
        }
    }

    override fun setConsent(agreed: Boolean) {
        ConsentFlags.consent = agreed
        AdLog.d("", "setConsent: consent set to $agreed")
    }

    override fun setDoNotSell(doNotSell: Boolean) {
        ConsentFlags.doNotSell = doNotSell
        AdLog.d("", "setDoNotSell: doNotSell set to $doNotSell")
    }

    override fun setUserId(userId: String?) {
        MeltaVanSdkImpl.userId = userId
        AdLog.d("", "User ID set: ${userId ?: "null"}")
    }
}

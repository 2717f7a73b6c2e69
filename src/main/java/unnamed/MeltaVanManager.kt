/*
 * Supplies contextual native ads from the MeltaVan SDK for chat placements. Remote config flags
 * and a user preference in key-value storage decide whether it runs. initialize starts the SDK
 * once and sets the user id, then launches a privacy update without waiting for it. loadNativeAd
 * calls initialize and checks the user, remote-config and SDK-ready gates. It then builds a
 * request from the prompt, the AI response and a trimmed chat history, and hands the result to
 * NativeAdCallback. Do-not-sell and consent values are cached under a mutex, so the SDK only
 * receives changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import android.content.Context

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_context_ads.InitCallback
import com.cyridex.lib_context_ads.NativeAdCallback

import io.meltavan.sdk.MeltaVan
import io.meltavan.sdk.models.MeltaVanError
import io.meltavan.sdk.models.MeltaVanInitRequest
import io.meltavan.sdk.models.VelocityNativeAd
import io.meltavan.sdk.models.VelocityNativeAdRequest

import java.util.concurrent.atomic.AtomicBoolean
import storage.KeyValueStorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MeltaVanManager(
    private val context: Context,
    private val remoteConfig: ConfigManager,
    private val storage: KeyValueStorage,
    dispatcher: CoroutineDispatcher,
) : ContextAdsManager {

    /**
     * Last values sent to the SDK; null means nothing has been sent, so the next comparison counts
     * as a change.
     */
    private var consentGranted: Boolean? = null
    private var doNotSell: Boolean? = null
    /**
     * SupervisorJob keeps one failed privacy update from cancelling later launches in this scope.
     */
    internal val scope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Set by the first call that gets past the checks, so initSDK is not called twice while an
     * earlier init is still pending.
     */
    internal val initStarted = AtomicBoolean(false)
    private val mutex = Mutex()

    override fun isAvailable(): Boolean = isAnyFeatureEnabled()

    override fun isLocalizationEnabled(): Boolean =
        remoteConfig.getBoolean(ConfigKey.AB_TEST_CLIENT_SIDE_LOCALIZATION_FOR_VELOCITY_ENABLED)

    override fun initialize() {
        // With all three placement flags off, no user id or privacy settings are sent either.
        if (!isAnyFeatureEnabled()) return

        // Already initialized: only the user id and privacy settings are refreshed, since both can
        // change between calls.
        if (MeltaVan.isInitialized()) {
            MeltaVan.setUserId(getUserId())
            scope.launch { updatePrivacySettings(false) }
            return
        }

        // Another call already started init, so the same refresh is done without a second initSDK.
        if (!initStarted.compareAndSet(false, true)) {
            MeltaVan.setUserId(getUserId())
            scope.launch { updatePrivacySettings(false) }
            return
        }

        // Launched without waiting, so this may run before or after initSDK, depending on the
        // dispatcher.
        scope.launch { updatePrivacySettings(false) }

        val userId = getUserId()
        MeltaVan.setUserId(userId)

        // If the builder yields null, initStarted stays set, and later calls take the refresh path
        // above.
        val request = MeltaVanInitRequest.Builder("YOUR_VELOCITY_APP_ID").build() ?: return
        val listener = InitCallback(this)
        MeltaVan.initSDK(context, request, listener)
    }

    override fun loadNativeAd(
        type: ContextType,
        prompt: String,
        aiResponse: String?,
        messages: List<Message>,
        callback: LoadRequest
    ) {
        // If init has not finished by the check below, this load fails with the not-initialized
        // cause.
        initialize()

        // The first failing check wins; for example, if the user disabled ads and the flag is off,
        // only the user-settings reason is logged.
        val cause = when {
            !isEnabledByUser() -> "Velocity ads are disabled by user settings"
            !isEnabledFor(type) -> "Velocity ads are disabled by remote config for ${type.placementName}"
            !MeltaVan.isInitialized() -> "Velocity SDK is not initialized yet"
            else -> null
        }
        cause?.let {
            Timber.tag("MeltaVan")
            Timber.d(it)
        }

        // On any gate failure, the callback is told synchronously on the caller's thread.
        if (cause != null) {
            callback.onFailed()
            return
        }

        val builder = VelocityNativeAdRequest.Builder(type.placementId)
            .withPrompt(prompt)
            .withAIResponse(aiResponse)

        // The trailing answer and request are left out of the history.
        val normalized = messages.toMutableList()
        // The bot answer is removed before the user request, so [A user, B bot, C user, D bot]
        // becomes [A, B], and [A, B, C] also becomes [A, B].
        if (normalized.lastOrNull() is Message.BotAnswer) normalized.removeAt(normalized.size - 1)
        if (normalized.lastOrNull() is Message.UserRequest) normalized.removeAt(normalized.size - 1)

        val mapped = ArrayList<Map<String, String>>()
        for (msg in normalized) {
            // File messages count as user turns; system, tool-like, ping and unknown entries are
            // dropped.
            val entry = when (msg) {
                is Message.SystemRequest -> null
                is Message.BotAnswer -> mapOf("role" to "assistant", "content" to msg.text)
                is Message.UserRequest -> mapOf("role" to "user", "content" to msg.text)
                is Message.FileMessage -> mapOf("role" to "user", "content" to msg.text)
                is Message.OperationAnswer,
                is Message.AnalyticsAnswer,
                is Message.WebSourcesAnswer,
                is Message.CodeInterpreterAnswer,
                is Message.LimitAnswer,
                is Message.Ping,
                is Message.UnknownType -> null
            }
            if (entry != null) {
                mapped.add(entry)
            }
        }
        // An empty history is sent as null rather than an empty list.
        val history = mapped.ifEmpty { null }

        val request: VelocityNativeAdRequest = builder.withConversationHistory(history).build()
        val nativeAd = VelocityNativeAd(request)
        val loadListener = NativeAdCallback(this, type, callback)
        nativeAd.loadAd(loadListener)
    }

    override fun setEnabledByUser(enabled: Boolean) {
        // The preference is stored before the launch, so the coroutine reads the new value.
        storage.putBoolean(PreferenceKey.CONTEXT_ADS_ENABLED_BY_USER, enabled)
        scope.launch { updatePrivacySettings(false) }
    }

    override fun isEnabledByUser() =
        storage.getBoolean(PreferenceKey.CONTEXT_ADS_ENABLED_BY_USER, true)

    override fun isEnabledFor(type: ContextType): Boolean {
        return when (type) {
            ContextType.IN_CHAT -> remoteConfig.getBoolean(ConfigKey.CONTEXT_PREFIX_IN_CHAT_ENABLED)
            ContextType.POST_MESSAGE -> remoteConfig.getBoolean(ConfigKey.CONTEXT_SUFFIX_IN_CHAT_ENABLED)
            ContextType.FUO -> remoteConfig.getBoolean(ConfigKey.CONTEXT_FUQ_IN_CHAT_ENABLED)
        }
    }

    fun formatError(error: MeltaVanError): String = "code=${error.code}, message=${error.message}"

    // Passes do-not-sell and GDPR consent to the SDK only when they differ from the last values sent.
    suspend fun updatePrivacySettings(force: Boolean) {
        val enabledByUser = isEnabledByUser()
        // For example, with the user toggle off, doNotSell is true and consent is false, whatever
        // consent was stored.
        val doNotSellValue = !enabledByUser
        val gdprApplies = storage.getBoolean(PreferenceKey.CONTEXT_ADS_GDPR_APPLIES, false)
        val consentValue =
            enabledByUser && storage.getBoolean(PreferenceKey.CONTEXT_ADS_GDPR_CONSENT_GRANTED, false)
        var doNotSellChanged = false
        var consentChanged = false
        // The lock makes compare-and-store atomic across concurrent launches, so two racing
        // updates cannot both send the same value; the SDK calls run after the lock is released.
        mutex.withLock {
            if (force) {
                // force clears the cache so both values are resent; consent is resent only if GDPR
                // applies.
                doNotSell = null
                consentGranted = null
            }
            doNotSellChanged = doNotSell != doNotSellValue
            if (doNotSellChanged) {
                doNotSell = doNotSellValue
            }
            // While GDPR does not apply, consent is never sent and the cache is cleared, so the
            // current consent is sent once GDPR starts applying.
            consentChanged = gdprApplies && consentGranted != consentValue
            if (consentChanged) {
                consentGranted = consentValue
            } else if (!gdprApplies) {
                consentGranted = null
            }
        }
        if (doNotSellChanged) {
            MeltaVan.setDoNotSell(doNotSellValue)
        }
        if (consentChanged) {
            MeltaVan.setConsent(consentValue)
        }
    }

    private fun getUserId(): String? {
        // Uses the id from the stored web API token, falling back to the other stored user id when
        // that id is null or empty; a blank result becomes null.
        val userId = userIdFromToken(storage.getString(PreferenceKey.WEB_API_JWT_TOKEN)).orEmpty()
            .ifEmpty { storage.getString(PreferenceKey.QONVERSION_USER_ID) }

        return userId?.takeIf { it.isNotBlank() }
    }

    /**
     * Any single placement flag enables the manager; isAvailable uses the same test.
     */
    private fun isAnyFeatureEnabled(): Boolean =
        remoteConfig.getBoolean(ConfigKey.CONTEXT_PREFIX_IN_CHAT_ENABLED)
                || remoteConfig.getBoolean(ConfigKey.CONTEXT_SUFFIX_IN_CHAT_ENABLED)
                || remoteConfig.getBoolean(ConfigKey.CONTEXT_FUQ_IN_CHAT_ENABLED)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

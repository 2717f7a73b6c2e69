/*
 * Turns the Play Integrity standard API's task callbacks into suspend calls and sends the
 * resulting token to the server for a verdict. prepareToken suspends until PrepareTokenListener
 * stores the token provider in integrityTokenProvider and resumes the coroutine.
 * fetchIntegrityVerdict then asks that provider for a token, and TokenRequestListener resumes with
 * the token string or the task's exception. The verdict's status and reason go to the analytics
 * logger, and the reason is written to key-value storage. prepareToken must finish first, since
 * only it sets the provider.
 */
package app.integrity

import unnamed.PreferenceKey
import storage.KeyValueStorage
import app.analytics7.IntegrityCheckLogger
import app.system.ContextProvider
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class PlayIntegrityClient(
    contextProvider: ContextProvider,
    private val playIntegrityConfigAdapter: PlayIntegrityConfigAdapter,
    private val playIntegrityAnalyticsAdapter: IntegrityCheckLogger,
    private val webApiClient: AuthRepository,
    private val keyValueStorage: KeyValueStorage,
) : IntegrityClient {

    /**
     * Set by PrepareTokenListener on success; as a lateinit field, reading it before then throws.
     */
    lateinit var integrityTokenProvider: StandardIntegrityTokenProvider

    private val integrityManager: StandardIntegrityManager = IntegrityManagerFactory.createStandard(contextProvider.context)

    /**
     * Prepares the Play Integrity API for faster calls in the future.
     *
     * Stores the prepared `StandardIntegrityTokenProvider` for later token requests.
     */
    override suspend fun prepareToken(): Unit = suspendCancellableCoroutine {
        var listenerPrepare: PrepareTokenListener? = null
        listenerPrepare = PrepareTokenListener(
            client = this,
            continuation = it,
        )
        val request = PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(125597463852L)
            .build()
        // The listener resumes with Unit on success or with the task's exception, so prepareToken
        // returns only once the provider is stored.
        integrityManager.prepareIntegrityToken(request).addOnCompleteListener(listenerPrepare)

        it.invokeOnCancellation { listenerPrepare = null }
    }

    /**
     * Requests an integrity verdict from the server, then reports and stores its reason.
     */
    override suspend fun fetchIntegrityVerdict() {
        try {
            val token = requestStandardToken()
            // getOrNull turns a failed verification into null, and then nothing is logged or
            // stored.
            webApiClient.verifyIntegrity(token).getOrNull()?.let {
                AppLogger.tag("!!!")
                AppLogger.log(it.reason)
                playIntegrityAnalyticsAdapter.logIntegrityCheck(it.status, it.reason ?: "")
                keyValueStorage.put(PreferenceKey.PIS, it.reason)
            }
        } catch (err: Throwable) {
            // Any Throwable from the token request or the verification ends here as a log line and
            // a stack trace and is not rethrown.
            AppLogger.log()
            err.printStackTrace()
        }

    }

    /**
     * Requests a standard integrity token on a Play device.
     *
     * @return The integrity token to be verified on the server.
     */
    private suspend fun requestStandardToken(): String = suspendCancellableCoroutine {
        var listenerRequest: TokenRequestListener? = null
        listenerRequest = TokenRequestListener(
            client = this,
            continuation = it
        )
        // Relies on prepareToken having set integrityTokenProvider; the listener resumes with the
        // token string.
        integrityTokenProvider.request(
            StandardIntegrityTokenRequest.builder().build()
        ).addOnCompleteListener(listenerRequest)
        it.invokeOnCancellation { listenerRequest = null }
    }
}

/*
 * Obtains Play Integrity tokens and reports the server's verdict to analytics.
 * prepareTokenProvider must complete before requestIntegrityVerdict, because requestToken uses the
 * provider it stores in a lateinit field; calling earlier throws
 * UninitializedPropertyAccessException, which requestIntegrityVerdict catches and prints. Both
 * Play task callbacks are turned into suspend calls with suspendCancellableCoroutine.
 */
package com.cyridex.lib_play_integrity

import app.system.ContextProvider
import integrityanalytics.PlayIntegrityAnalyticsAdapter
import integrityconfig.PlayIntegrityConfigAdapter
import webapi.WebApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PlayIntegrityManagerImpl(
    contextProvider: ContextProvider,
    private val playIntegrityConfigAdapter: PlayIntegrityConfigAdapter,
    private val playIntegrityAnalyticsAdapter: PlayIntegrityAnalyticsAdapter,
    private val webApiClient: WebApiClient,
) : PlayIntegrityManager {

    // Create an instance of a manager.

    private val integrityManager = IntegrityManagerFactory.createStandard(contextProvider.context)

    // Prepared with the cloud project number in prepareTokenProvider().
    private lateinit var integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider

    override suspend fun prepareTokenProvider() {
        // Suspends until the listener fires, then resumes with Unit or with the task's exception.
        return suspendCancellableCoroutine { cont ->
            var listener: OnCompleteListener<StandardIntegrityManager.StandardIntegrityTokenProvider>? =
                OnCompleteListener { task ->
                    val exception = task.exception
                    if (exception != null) {
                        cont.resumeWithException(exception)
                        return@OnCompleteListener
                    }

                    // The provider is stored before resuming, so code that runs after
                    // prepareTokenProvider returns can already use it.
                    integrityTokenProvider = task.result
                    cont.resume(Unit)
                }
            integrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .build(),
            )
                .addOnCompleteListener(listener)
            cont.invokeOnCancellation { listener = null }
        }
    }

    override suspend fun isEnabled(): Boolean {
        // Whether the check is on comes from the config adapter's boolean debug value.
        return playIntegrityConfigAdapter.retrieveBooleanDebugInfo()
    }

    override suspend fun requestIntegrityVerdict() {
        // The verdict is tracked only when checkIntegrity gives a successful result, and a missing
        // reason is recorded as an empty string. Any failure, token errors included, is printed
        // and not rethrown.
        try {
            val token: String = requestToken()
            webApiClient.checkIntegrity(token).getOrNull()?.let {
                playIntegrityAnalyticsAdapter.trackVerdict(it.status, it.reason ?: "")
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Asks the prepared provider for a fresh token with an empty request, and resumes with the
     * token string or the task's exception.
     */
    private suspend fun requestToken(): String = suspendCancellableCoroutine { cont ->
        var listener: OnCompleteListener<StandardIntegrityManager.StandardIntegrityToken>? =
            OnCompleteListener { task ->
                val exception = task.exception
                if (exception != null) {
                    cont.resumeWithException(exception)
                    return@OnCompleteListener
                }
                cont.resume(task.result.token())
            }

        integrityTokenProvider
            .request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().build())
            .addOnCompleteListener(listener)

        cont.invokeOnCancellation { listener = null }
    }
    companion object {
        const val cloudProjectNumber = 125597463852L
    }
}

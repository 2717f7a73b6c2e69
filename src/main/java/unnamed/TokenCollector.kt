package unnamed

import android.content.Context
import io.meltavan.sdk.mediation.MediationAdapter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks each initialized mediation adapter for its bidding token, each within [timeoutMs]; an
 * adapter that fails, answers late or gives an empty token is left out.
 */
class TokenCollector(
    private val adapters: Map<String, MediationAdapter<*>>,
    private val initialized: Map<String, Boolean>,
    private val timeoutMs: Long,
) {
    suspend fun collectAllTokens(context: Context, params: Map<String, Any>): Map<String, String> = coroutineScope {
        adapters.filterKeys { initialized[it] == true }.map { (key, adapter) ->
            async {
                val token = withTimeoutOrNull(timeoutMs) {
                    runCatching { adapter.getToken(context, params) }
                        .onFailure { AdLog.warn(message = "Token collection failed for $key", throwable = it) }
                        .getOrNull()
                }
                token?.takeIf { it.isNotEmpty() }?.let { key to it }
            }
        }.awaitAll().filterNotNull().toMap()
    }
}

/*
 * Runs a file URL block for the id on the resolver's dispatcher and returns its result. The
 * resolver must be a FileUrlResolverImpl.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ObserveChatJob(
    private val resultViewModel: ResultViewModel,
    private val id: String
) {
    suspend fun run(): Any? {
        val resolver = resultViewModel.fileUrlResolver as FileUrlResolverImpl

        return withContext(
            resolver.dispatcher,
            ResolveFileUrlBlock(resolver, id, null) as suspend CoroutineScope.() -> Any?
        )
    }
}

/*
 * Loads meta content and option values at the same time, merges them, and reports whether a
 * refresh is needed. A meta failure fails the whole result, while an options failure falls back to
 * no options. needUpdate is false only when loading the options failed with a cancellation error.
 */
package unnamed

import com.cyridex.lib_cms.domain.MetaContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MetaContentLoadCoroutine(
    private val repository: CmsContentDecoder,
    private val metaContent: MetaContent,
    private val options: CmsSectionKey
) {
    suspend fun load(scope: CoroutineScope): Result<CmsContentResult> {
        val deferredMeta = scope.async { loadMetaContent(repository, metaContent) }
        val deferredOptions = scope.async { loadOptions(repository, metaContent, options) }

        val optionsResult = deferredOptions.await()
        // Null and blank option values are dropped before merging.
        val optionsData = optionsResult.getOrNull().orEmpty().filterValues { !it.isNullOrBlank() }
        // Options are awaited first, so on a meta failure neither deferred is left unawaited.
        val metaResult = deferredMeta.await().getOrElse {
            return Result.failure(it)
        }

        val isCancelled = optionsResult.exceptionOrNull()?.let { isCancellationError(it) } == true
        val content = mergeWith(metaResult, optionsData)
        return Result.success(CmsContentResult(content, needUpdate = !isCancelled))
    }
}

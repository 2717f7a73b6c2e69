/*
 * Requests generation limits for sourceKey through the cache store's API, sending emissions to
 * CacheCollector and upstream errors to CacheErrorHandler, then removes cacheKey from the cache's
 * active jobs.
 */
package unnamed

import kotlinx.coroutines.flow.catch

class RemoveCachedItemJob(
    private val cache: ThumbnailCache,
    private val sourceKey: String,
    private val cacheKey: String
) {
    suspend fun run() {
        // These casts throw ClassCastException if the store or its api is another type.
        val source = cache.store as ImageFileSource
        val api = source.api as WebApiRepository
        api.api.getGenerationLimits(sourceKey)
            .catch {
                val handler = CacheErrorHandler(cacheKey, cache)
                handler.invoke(it)
            }
            .collect(CacheCollector(cache, cacheKey))

        cache.activeJobs.remove(cacheKey)
    }
}

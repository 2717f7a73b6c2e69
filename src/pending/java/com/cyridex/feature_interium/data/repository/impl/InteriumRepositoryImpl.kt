/*
 * Implements InteriumRepository by passing fetch and retry straight to creativeLabRepository and
 * running apiServiceHolder calls for delete, feedback and image reports inside runCatching, so
 * their exceptions come back as Result failures. resolveLocalImage looks up the backend item and
 * resolves its image path to a file on imageSaver's IO dispatcher. cmsJsonProvider and
 * sourceHolder are public so MappingCollector can parse preset params and read image dimensions.
 */
package com.cyridex.feature_interium.data.repository.impl

import com.cyridex.feature_interium.data.repository.InteriumRepository
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.withContext

class InteriumRepositoryImpl(
    private val apiServiceHolder: ApiServiceHolder,
    private val creativeLabRepository: CreativeLabRepository,
    private val imageSaver: ImageSaver,
    val cmsJsonProvider: CmsJsonProvider,
    val sourceHolder: SourceHolder,
) : InteriumRepository {

    override suspend fun fetchResult(requestId: String) = creativeLabRepository.fetchResult(requestId)

    override suspend fun deleteItem(requestId: String): Result<Unit> = runCatching {
        apiServiceHolder.deleteById(requestId)
    }

    override suspend fun retryRequest(requestId: String) = creativeLabRepository.retryRequest(requestId)

    // Falls back to the remote result URL when no local copy exists.
    override suspend fun resolveLocalImage(backendId: String): Result<Any> {
        // A missing item or missing paths yield SaveError inside a successful Result, not a
        // failure, so callers must inspect the value.
        val backendItem = apiServiceHolder.getById(backendId) ?: return Result.success(SaveError)
        val path = backendItem.localImagePath ?: backendItem.resultImageUrl
            ?: return Result.success(SaveError)
        // Unlike the other methods this is not wrapped in runCatching, so exceptions from getById
        // or resolveFile propagate to the caller.
        return Result.success(withContext(imageSaver.ioDispatcher) { imageSaver.resolveFile(path) })
    }

    override suspend fun sendFeedback(
        requestId: String,
        isPositive: Boolean,
    ): Result<Unit> = runCatching {
        // The backend receives the literal strings "like" or "dislike".
        val feedback = if (isPositive) "like" else "dislike"
        apiServiceHolder.updateFeedback(requestId, feedback)
    }

    override suspend fun reportImageIssue(
        signature: String,
        comment: String,
    ) = runCatching {
        apiServiceHolder.reportImage(signature, comment)
    }

    /**
     * Parse target for the item's presetParams JSON; every field defaults to null.
     */
    data class PresetParamsJson(
        val style1: String? = null,
        val roomType: String? = null,
        val event: String? = null,
    )
}

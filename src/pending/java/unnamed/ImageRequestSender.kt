/*
 * Sends image requests through the api holder, returning success or the thrown error as a Result
 * instead of propagating it. The companion converts a stored CreativeLabItemEntity into a
 * VideoGenItem, copying most fields directly and translating the status and feedback strings by
 * matching them against enum code values.
 */
package unnamed

class ImageRequestSender(
    val api: ApiServiceHolder,
) : ImageRequestSubmitter {

    override suspend fun submit(channelId: String, idempotencyKey: String): Result<Unit> = try {
        api.submit(channelId, idempotencyKey)
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }

    companion object {
        init {
            CollectionHelpers.collectionOf("image/create", "image/edit")
        }

        fun buildRequest(
            sender: ImageRequestSender,
            image: CreativeLabItemEntity,
        ): VideoGenItem {
            // The image result and thumbnail URLs fill the video URL fields; status and feedback
            // go through the mapping helpers below.
            return VideoGenItem(
                id = image.id,
                backendId = image.backendId,
                status = sender.mapStatus(image.status),
                resultVideoUrl = image.resultImageUrl,
                resultThumbnailUrl = image.thumbnailUrl,
                durationSec = image.durationSec,
                preset = image.preset,
                createdAt = image.createdAt,
                reportId = image.reportId,
                feedback = sender.mapFeedback(image.imageFeedback),
            )
        }

        // Unknown status codes fall back to the pending status.
        private fun ImageRequestSender.mapStatus(status: String?): GenerationStatus {
            return when (GenerationStatusCode.entries.firstOrNull { it.code == status }) {
                GenerationStatusCode.COMPLETED -> CompletedStatus
                GenerationStatusCode.FAILED -> FailedStatus
                GenerationStatusCode.PENDING -> PendingStatus
                null -> PendingStatus
            }
        }

        /**
         * A null or unrecognised feedback code yields null; only LIKE and DISLIKE map to a value.
         */
        private fun ImageRequestSender.mapFeedback(feedback: String?): AuthRequest? {
            return when (StoredFeedback.entries.firstOrNull { it.code == feedback }) {
                null -> null
                StoredFeedback.LIKE -> AuthRequest.LIKE
                StoredFeedback.DISLIKE -> AuthRequest.DISLIKE
            }
        }
    }
}

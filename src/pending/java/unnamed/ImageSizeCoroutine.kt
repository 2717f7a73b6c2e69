/*
 * Downloads a generated image, classifies its aspect ratio from the local file's size, saves the
 * updated record, then reports analytics and signals completion. Every step goes through the
 * repository's data source. The work stops quietly if the download or the image lookup yields
 * null.
 */
package unnamed

class ImageSizeCoroutine(
    val repository: FlowRepository,
    val imageDataUri: String,
    val generationId: String,
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        val localPath = (repository.dataSource as GenerationDataSourceImpl).downloader
            .download(imageDataUri) ?: return
        val image = (repository.dataSource as GenerationDataSourceImpl).findImage(generationId) ?: return
        val imageSize = ((repository.dataSource as GenerationDataSourceImpl).sizeReader as ImageSizeReader)
            .readSize(localPath)

        // A ratio from 0.9 to 1.1 is square: 1000x1050 gives 0.95. 600x1000 gives 0.6, which is
        // portrait. Non-positive dimensions count as portrait, and an unreadable size keeps the
        // stored ratio.
        val aspectRatio = imageSize?.let { (width, height) ->
            if (width > 0 && height > 0) {
                val ratio = width.toFloat() / height
                when {
                    ratio in 0.9f..1.1f -> ResourceKey2.SQUARE
                    ratio < 0.9f -> ResourceKey2.PORTRAIT
                    else -> ResourceKey2.LANDSCAPE
                }
            } else {
                ResourceKey2.PORTRAIT
            }
        }?.name ?: image.aspectRatio

        (repository.dataSource as GenerationDataSourceImpl).update(
            image.copy(aspectRatio = aspectRatio, localPath = localPath)
        )

        // If the stored ratio names no enum constant, valueOf throws, the result is null and both
        // analytics events are skipped.
        val ratioEnum = runCatching { ResourceKey2.valueOf(aspectRatio) }.getOrNull()
        if (ratioEnum != null) {
            repository.analytics.track(
                "image_generation_download",
                "ratio" to ratioInfo(ratioEnum).label,
                "model" to image.model,
            )
            val style = repository.styles[generationId]?.style
            if (style != null) {
                repository.analytics.track(
                    "transform_style_generated",
                    "category_name" to style.categoryName,
                    "style_name" to style.styleName,
                    "model" to image.model,
                )
            }
        }

        val callbackId = image.callbackId
        if (callbackId != null) {
            repository.completionListener.onComplete(callbackId, image.model)
        }
    }
}

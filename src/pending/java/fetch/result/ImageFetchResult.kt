package fetch.result

import image.Image
import source.DataSource

/**
 * A [FetchResult] that carries an [Image].
 */
data class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult

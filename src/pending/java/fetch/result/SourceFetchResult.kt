package fetch.result

import source.DataSource
import source.Source

/**
 * A [FetchResult] that carries a [Source] and its optional MIME type.
 */
data class SourceFetchResult(
    val source: Source,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult

package unnamed

/**
 * Category content with name => list of items
 *
 * @property name [String]
 * @property title [String]
 * @property systemName [String] | null
 * @property preview [String] | null
 * @property items [List] of [CmsItem]
 */
data class CmsContentCategory(
    val name: String,
    val title: String,
    val systemName: String?,
    val preview: String?,
    val items: List<CmsItem>,
)

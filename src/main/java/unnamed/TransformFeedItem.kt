/*
 * Immutable record of one feed entry with its preview and info URLs, source, category and optional
 * premium type.
 */
package unnamed

public data class TransformFeedItem(
    public val id: String,
    public val title: String,
    public val previewUrl: String,
    public val fullScreenPreviewUrl: String,
    public val infoUrl: String,
    public val sourceName: String,
    public val categoryName: String,
    public val uniqueId: String?,
    public val premiumType: String?,
    public val analyticsCategoryName: String = categoryName,
    public val analyticsStyleName: String = uniqueId ?: title,
)

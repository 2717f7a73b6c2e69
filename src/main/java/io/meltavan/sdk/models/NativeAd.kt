package io.meltavan.sdk.models

/**
 * A loaded native ad.
 */
data class NativeAd(

    val adId: String,

    /** Headline text. */
    val title: String,

    val description: String,

    val callToAction: String,

    val advertiserName: String,

    val sponsoredLabel: String,

    val badgeLabel: String,

    /** Advertiser icon URL. */
    val advertiserIconUrl: String,

    /**
     * URL template for the large image asset. May contain
     * `{{width}}` / `{{height}}` placeholders; use [getLargeImageUrl]
     * to resolve a concrete URL.
     */
    private val largeImageUrl: String? = null,

    /** URL of the square image asset. */
    val squareImageUrl: String? = null,

    /** Click-through URL. */
    val clickUrl: String,

    /** Impression-tracking URL. */
    val impressionUrl: String,

    val preliminaryText: String? = null,
) {

    /** `true` when a large image URL is present. */
    internal fun containsLargeImage(): Boolean = largeImageUrl != null

    fun getLargeImageUrl(): String? = getLargeImageUrl(DEFAULT_LARGE_IMAGE_WIDTH, DEFAULT_LARGE_IMAGE_HEIGHT)

    /**
     * Resolves the large-image URL template to a concrete URL.
     * A non-positive [width] or [height] falls back to the default dimensions.
     */
    fun getLargeImageUrl(
        width: Int,
        height: Int,
    ): String? {
        // No template means no large image, so both overloads return null.
        val template = largeImageUrl ?: return null
        // A URL without either placeholder is returned unchanged, whatever dimensions were passed.
        if (!template.contains("{{width}}") && !template.contains("{{height}}")) {
            return template
        }
        // Both dimensions must be positive to be used; a single bad value discards the other, e.g.
        // 800 by 0 becomes 1920 by 640.
        return if (width > 0 && height > 0) {
            template
                .replace("{{width}}", width.toString())
                .replace("{{height}}", height.toString())
        } else {
            template
                .replace("{{width}}", DEFAULT_LARGE_IMAGE_WIDTH.toString())
                .replace("{{height}}", DEFAULT_LARGE_IMAGE_HEIGHT.toString())
        }
    }

    /**
     * The defaults are used by the no-argument overload and whenever a requested size is rejected.
     */
    companion object {
        const val DEFAULT_LARGE_IMAGE_WIDTH: Int = 1920
        const val DEFAULT_LARGE_IMAGE_HEIGHT: Int = 640
    }
}

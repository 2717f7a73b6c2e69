/*
 * Holds one discovery feature card's data with value semantics: two items are equal when all five
 * fields match, and the hash combines the same fields.
 */
package app.billing4

internal class DashboardDiscoveryItem(
    val details: ServiceTags,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val btnText: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardDiscoveryItem) return false

        if (details != other.details) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (btnText != other.btnText) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the multiplier 31, the same fields equals
        // compares, so equal items always hash alike.
        var result = details.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + btnText.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureBannerItem(" +
            "details=$details, " +
            "imageUrl=$imageUrl, " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "btnText=$btnText" +
            ")"
    }
}

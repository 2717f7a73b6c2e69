/*
 * A BannerEvent that pairs bannerId with productId; both must match for equality, and both feed
 * the hash, with bannerId weighted by 31.
 */
package app.paywall

class ProductTap(
    override val bannerId: String,
    val productId: String,
) : BannerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTap) return false

        if (bannerId != other.bannerId) return false
        // The same productId under a different bannerId is a different event.
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerId.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductTap(bannerId=$bannerId, productId=$productId)"
    }
}

/*
 * A BannerEvent that pairs bannerId with productId and follows ProductTap's equality and hash
 * rules, yet is never equal to a ProductTap because equals checks its own class.
 */
package app.paywall

class Purchase2(
    override val bannerId: String,
    val productId: String,
) : BannerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Purchase2) return false

        if (bannerId != other.bannerId) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerId.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is Purchase, not Purchase2, so log text shows that name.
        return "Purchase(bannerId=$bannerId, productId=$productId)"
    }
}

/*
 * A BannerEvent that is equal to another BannerClose exactly when bannerId matches, and that uses
 * bannerId's hash as its own.
 */
package app.paywall

class BannerClose(
    override val bannerId: String,
) : BannerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerClose) return false

        if (bannerId != other.bannerId) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerId.hashCode()
    }

    override fun toString(): String {
        return "BannerClose(bannerId=$bannerId)"
    }
}

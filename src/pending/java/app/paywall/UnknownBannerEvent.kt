/*
 * A BannerEvent that holds an event name next to bannerId; both fields decide equality and the
 * hash.
 */
package app.paywall

class UnknownBannerEvent(
    override val bannerId: String,
    val eventName: String,
) : BannerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownBannerEvent) return false

        if (bannerId != other.bannerId) return false
        if (eventName != other.eventName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerId.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed as Unknown with a bannerId; in logs, that field tells it apart from
        // UnknownWebViewAction's Unknown output, which has only eventName.
        return "Unknown(bannerId=$bannerId, eventName=$eventName)"
    }
}

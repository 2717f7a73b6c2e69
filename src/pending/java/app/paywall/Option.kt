/*
 * A ProductOption that describes one product's duration and prices; all six values are compared
 * one by one in equals and combined in hashCode.
 */
package app.paywall

class Option(
    override val productId: String,
    val duration: Int,
    val durationType: String,
    val price: String,
    val ratedPrice: String?,
    val durationRate: Float?,
) : ProductOption {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false

        if (productId != other.productId) return false
        if (duration != other.duration) return false
        if (durationType != other.durationType) return false
        if (price != other.price) return false
        // ratedPrice and durationRate may be null; two nulls compare equal, but null against a
        // value does not.
        if (ratedPrice != other.ratedPrice) return false
        if (durationRate != other.durationRate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // duration is an Int and is added directly, so a duration of 3 gives 31 * productId hash +
        // 3 at this step.
        result = 31 * result + duration
        result = 31 * result + durationType.hashCode()
        result = 31 * result + price.hashCode()
        // A null field adds 0 at its step of the hash.
        result = 31 * result + (ratedPrice?.hashCode() ?: 0)
        result = 31 * result + (durationRate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Option(" +
            "productId=$productId, " +
            "duration=$duration, " +
            "durationType=$durationType, " +
            "price=$price, " +
            "ratedPrice=$ratedPrice, " +
            "durationRate=$durationRate)"
    }
}

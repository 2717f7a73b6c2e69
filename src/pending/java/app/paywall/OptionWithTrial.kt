/*
 * A ProductOption with Option's six fields plus three trial fields; all nine values take part in
 * equals, hashCode and toString in the same order.
 */
package app.paywall

class OptionWithTrial(
    override val productId: String,
    val duration: Int,
    val durationType: String,
    val price: String,
    val ratedPrice: String?,
    val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val trialDurationType: String,
) : ProductOption {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Option and OptionWithTrial are separate classes, so an OptionWithTrial is never equal to
        // an Option even when the shared values match.
        if (other !is OptionWithTrial) return false

        if (productId != other.productId) return false
        if (duration != other.duration) return false
        if (durationType != other.durationType) return false
        if (price != other.price) return false
        if (ratedPrice != other.ratedPrice) return false
        if (durationRate != other.durationRate) return false
        // The trial duration and its type are still compared when trialAvailable is false, so two
        // options that differ only there are unequal.
        if (trialAvailable != other.trialAvailable) return false
        if (trialDuration != other.trialDuration) return false
        if (trialDurationType != other.trialDurationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + duration
        result = 31 * result + durationType.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (ratedPrice?.hashCode() ?: 0)
        result = 31 * result + (durationRate?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + trialAvailable.hashCode()
        // trialDuration is added as a raw Int; for example, 7 adds 7 after the running value is
        // multiplied by 31.
        result = 31 * result + trialDuration
        result = 31 * result + trialDurationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionWithTrial(" +
            "productId=$productId, " +
            "duration=$duration, " +
            "durationType=$durationType, " +
            "price=$price, " +
            "ratedPrice=$ratedPrice, " +
            "durationRate=$durationRate, " +
            "trialAvailable=$trialAvailable, " +
            "trialDuration=$trialDuration, " +
            "trialDurationType=$trialDurationType)"
    }
}

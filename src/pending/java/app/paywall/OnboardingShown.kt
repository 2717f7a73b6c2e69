/*
 * A BannerEvent identified by bannerId together with step; both strings must match for two
 * instances to be equal.
 */
package app.paywall

class OnboardingShown(
    override val bannerId: String,
    val step: String,
) : BannerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingShown) return false

        if (bannerId != other.bannerId) return false
        if (step != other.step) return false

        return true
    }

    override fun hashCode(): Int {
        // bannerId is multiplied by 31 before step is added, so the order of the fields affects
        // the result.
        var result = bannerId.hashCode()
        result = 31 * result + step.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnboardingShown(bannerId=$bannerId, step=$step)"
    }
}

/*
 * Product option with the same fields as Option, plus whether a trial exists and the trial's
 * length and unit.
 */
package app.banner

data class OptionWithTrial(
    override val productId: String,
    val duration: Int,
    val durationType: String,
    val price: String,
    val ratedPrice: String?,
    val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val trialDurationType: String
) : ProductOption

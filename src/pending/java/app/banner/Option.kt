/*
 * Product option with a duration, price strings and optional rated values.
 */
package app.banner

data class Option(
    override val productId: String,
    val duration: Int,
    val durationType: String,
    val price: String,
    val ratedPrice: String?,
    val durationRate: Float?
) : ProductOption

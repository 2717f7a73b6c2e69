/*
 * Groups PromoEventStyle entries under one section with an id and a title.
 */
package unnamed

data class PromoEventStyleSection(
    val id: String,
    val title: String,
    val styles: List<PromoEventStyle>
)

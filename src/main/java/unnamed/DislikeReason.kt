/*
 * Holds a dislike reason's string id and its integer labelRes.
 */
package unnamed

data class CreativeLabDislikeReason(
    @JvmField
    val id: String,
    @JvmField
    val labelRes: Int
)

package unnamed

import kotlin.math.abs

/**
 * Selects animated images by timestamp proximity.
 * A matched image is removed, so each one is returned at most once.
 */
class AnimatedImageSelector(
    items: List<CreativeLabItemEntity>,
    private val toleranceMs: Long = 300_000L
) {
    /**
     * Holds only animated images with no backendId, oldest first, so ties in takeNearest go to the
     * earliest one.
     */
    private val animatedImages: MutableList<CreativeLabItemEntity> =
        items.filter { item ->
            item.serviceType == "image/animate" && item.backendId == null
        }.sortedBy { it.createdAt }.toMutableList()
    private val seen = LinkedHashSet<Any>()

    fun takeNearest(timestampMs: Long): CreativeLabItemEntity? {
        val nearest = animatedImages.minByOrNull {
            abs(it.createdAt - timestampMs)
        } ?: return null

        val diff = abs(nearest.createdAt - timestampMs)
        // Strict comparison: a gap of exactly toleranceMs (default 300_000 ms, five minutes) still
        // matches.
        if (diff > toleranceMs) return null

        animatedImages.remove(nearest)
        return nearest
    }

    companion object
}

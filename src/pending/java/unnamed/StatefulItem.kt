/*
 * Pairs an item payload with its index and exposes a static version constant.
 */
package unnamed

internal class StatefulItem(
    val index: Int,
    val payload: ItemPayload,
) {
    companion object {
        @JvmField
        val version: Int = 1
    }
}

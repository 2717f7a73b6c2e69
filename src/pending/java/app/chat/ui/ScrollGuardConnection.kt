/*
 * Calls onScrollStart for source 1 with nonzero vertical movement; returns all of available only
 * when that movement is negative and the looked-up item's key is "extra_space", otherwise 0L.
 */
package app.chat.ui

class ScrollGuardConnection(
    val onScrollStart: () -> Unit,
    val scrollState: F.w_2
) : s0.a_2 {
    override fun J(source: Int, available: Long): Long {
        // the low 32 bits hold the vertical component of the packed offset
        if (source == 1 && Float.fromBits((available and 0xffffffffL).toInt()) != 0.0f) {
            onScrollStart()
        }
        if (Float.fromBits((0xffffffffL and available).toInt()) < 0.0f) {
            val itemInfo = app.collections.E_2.T(scrollState.b().k) as F.r?
            if (itemInfo?.k == "extra_space") {
                return available
            }
        }
        return 0L
    }
}

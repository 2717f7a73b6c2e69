/*
 * Base type pairing a navigation route with its argument Bundle and optional title.
 */
package unnamed

import android.os.Bundle

abstract class ScreenArgs(
    val route: String,
    type: String,
    val arguments: Bundle,
    val title: String? = null
) {
    companion object
}

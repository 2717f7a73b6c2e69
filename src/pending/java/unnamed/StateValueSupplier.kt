/*
 * Reads state.value on every call and shapes it by kind: kind 0 keeps stack entries whose target
 * type name is composable, and any other kind returns the number as a Float.
 */
package unnamed

class StateValueSupplier(val state: AnalyticsTracker3, val kind: Int) : () -> Any? {
    override fun invoke(): Any?  {
        return when (kind) {
            // Every element must be a StackEntry, or the cast throws.
            0 -> (state.value as List<*>).filter {
                (it as StackEntry).target.typeName == "composable"
            }
            1 -> {
                val pages = state.value as Number
                pages.toFloat()
            }
            else -> {
                val disappearingPages = state.value as Number
                disappearingPages.toFloat()
            }
        }
    }
}

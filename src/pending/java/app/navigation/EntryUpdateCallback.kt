/*
 * Callback for a back-stack entry that sets two caller-owned flags to true and then pops the entry
 * through the holder with the given save settings.
 */
package app.navigation

import app.setup2.NavBackStackEntry
import app.collections.n_2
import kotlin.jvm.internal.Ref.BooleanRef

class EntryUpdateCallback(
    val entryHandled: BooleanRef,
    val callbackInvoked: BooleanRef,
    val holder: BackStackHolder,
    val saveState: Boolean,
    val savedStates: n_2,
) : Function1<NavBackStackEntry, Unit> {
    override fun invoke(navBackStackEntry: NavBackStackEntry) {
        entryHandled.element = true
        callbackInvoked.element = true
        holder.popEntry(navBackStackEntry, saveState, savedStates)
    }
}

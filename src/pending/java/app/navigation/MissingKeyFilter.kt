/*
 * Predicate over strings that returns true only when the string is absent from store.keys();
 * variant does not change the result.
 */
package app.navigation

import app.setup2.NavigatorStore

class MissingKeyFilter(
    val store: NavigatorStore,
    val variant: Int,
) : Function1<String, Boolean> {
    override fun invoke(string: String): Boolean {
        // Both variants perform the same lookup.
        val contains = when (variant) {
            0 -> store.keys().contains(string)
            else -> store.keys().contains(string)
        }
        return !contains
    }
}

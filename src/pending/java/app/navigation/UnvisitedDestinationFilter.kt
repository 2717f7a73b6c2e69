/*
 * Predicate over navigation destinations that returns true only when the destination's info.id has
 * no key in holder.destinationMap, whatever the variant.
 */
package app.navigation

import app.setup2.NavDestination

class UnvisitedDestinationFilter(
    val holder: BackStackHolder,
    val variant: Int,
) : Function1<NavDestination, Boolean> {
    override fun invoke(navDestination: NavDestination): Boolean {
        // Both variants perform the same lookup.
        val containsKey = when (variant) {
            0 -> holder.destinationMap.containsKey(navDestination.info.id)
            else -> holder.destinationMap.containsKey(navDestination.info.id)
        }
        return !containsKey
    }
}

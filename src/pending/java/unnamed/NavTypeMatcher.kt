/*
 * Is true only for a type node whose declaration exists and matches TARGET by short name and key.
 */
package unnamed

val NavTypeMatcher: (TypeNode) -> Boolean =
    { node ->
        val backStackEntry = node.typeConstructor().declaration()
        backStackEntry != null && run {
            val route = backStackEntry.name
            route == BuiltInNames.TARGET.shortName() && DescriptorKeys.keyOf(backStackEntry) == BuiltInNames.TARGET
        }
    }

/*
 * Holds subscription and in-app lists whose element types are unconstrained.
 */
package app.banner

data class InjectData(
    val subscriptions: List<*>,
    val inapps: List<*>
)

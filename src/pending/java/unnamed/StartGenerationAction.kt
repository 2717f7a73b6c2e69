/*
 * Navigation action carrying a generation id and optional analytics names. The flow name defaults
 * to the design feature's value.
 */
package unnamed

data class StartGenerationAction(
    val generationId: String,
    val roomTypeAnalyticsName: String?,
    val styleAnalyticsName: String?,
    val modeAnalyticsName: String?,
    val flowAnalyticsName: String = AppFeature.DESIGN.value,
) : NavigationAction2

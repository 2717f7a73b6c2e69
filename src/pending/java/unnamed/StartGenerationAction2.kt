/*
 * Navigation action carrying a generation ID and an analytics flow name that defaults to the
 * object-replace feature's name.
 */
package unnamed

data class StartGenerationAction2(
    val generationId: String,
    val flowAnalyticsName: String = InteriumFeature.OBJECT_REPLACE.analyticsName,
) : NavigationAction3 {
    override fun toString(): String =
        "StartGenerationAction(generationId=$generationId, flowAnalyticsName=$flowAnalyticsName)"
}

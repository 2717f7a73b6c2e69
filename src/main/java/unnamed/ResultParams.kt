/*
 * Generation id plus nullable analytics names for flow, room type, style or theme, and mode.
 */
package unnamed

data class ResultParams(
    val generationId: String,
    val flowAnalyticsName: String?,
    val roomTypeAnalyticsName: String?,
    val styleOrThemeAnalyticsName: String?,
    val modeAnalyticsName: String?,
)

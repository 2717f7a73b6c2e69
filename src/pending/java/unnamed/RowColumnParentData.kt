/*
 * Per-child layout settings, mutable except flowLayoutData; the defaults are weight 0 and fill
 * true.
 */
package unnamed

data class RowColumnParentData(
    var weight: Float = 0.0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    val flowLayoutData: FlowLayoutData? = null,
)

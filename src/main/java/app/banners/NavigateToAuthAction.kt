/*
 * Banner action for auth; data-class equality also compares the task lambda.
 */
package app.banners

public data class NavigateToAuthAction(
    val source: String,
    public val descriptionRes: Int,
    public val task: (Any?) -> Any?
) : BannerBase()

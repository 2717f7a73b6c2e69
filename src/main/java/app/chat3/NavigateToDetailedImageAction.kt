/*
 * A ChatAction that carries an image URL, plus an optional feature string and an optional
 * image-source string.
 */
package app.chat3

data class NavigateToDetailedImageAction(
    val imageUrl: String,
    val feature: String?,
    val imageSource: String?,
) : ChatAction()

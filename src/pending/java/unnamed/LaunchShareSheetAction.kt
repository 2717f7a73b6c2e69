/*
 * A share action that carries the image to hand to the share sheet.
 */
package unnamed

data class LaunchShareSheetAction(val image: ShareImage) : ShareAction

/*
 * Holds the optional title, message, icon, tint and button pairs for an alert dialog.
 */
package ui.alertdialog

import android.graphics.drawable.Drawable

data class Params(
    val title: String?,
    val message: String?,
    val icon: Drawable?,
    val actionTint: Int?,
    val positiveButton: Pair<*, *>?,
    val negativeButton: Pair<*, *>?,
)

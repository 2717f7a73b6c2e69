/*
 * Holds a confirmation dialog's optional title, message, icon, tint and button label–listener
 * pairs; a null field leaves that part out.
 */
package alertdialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class Params(
    val title: String?,
    val message: String?,
    val icon: Drawable?,
    @ColorInt val actionTint: Int?,
    val positiveButton: Pair<String, DialogInterface.OnClickListener>?,
    val negativeButton: Pair<String, DialogInterface.OnClickListener>?,
)

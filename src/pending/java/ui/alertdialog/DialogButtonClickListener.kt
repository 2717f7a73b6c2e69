/*
 * Routes a dialog button click to the caller's listener with the platform button constant, then
 * closes the dialog.
 */
package ui.alertdialog

import android.content.DialogInterface
import android.view.View
import com.cyridex.lib_alert_dialog.ChatAlertDialog

class DialogButtonClickListener(
    private val listener: DialogInterface.OnClickListener?,
    private val dialog: ChatAlertDialog,
    private val buttonType: Int
) : View.OnClickListener {

    companion object {
        const val POSITIVE_BUTTON_TYPE = 0
    }

    override fun onClick(view: View) {
        when (buttonType) {
            POSITIVE_BUTTON_TYPE -> {
                // A null listener skips the callback, but the dialog still closes.
                listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dialog.dismiss()
            }

            // Any other type acts as the negative button
            else -> {
                // The negative path calls cancel rather than dismiss.
                listener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                dialog.cancel()
            }
        }
    }
}

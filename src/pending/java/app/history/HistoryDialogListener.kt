/*
 * Dialog button handler that, by mode, either confirms a rename in the history fragment's view
 * model or starts an activity result launcher.
 */
package app.history

import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import com.cyridex.feature_history.presentation.HistoryFragment
import java.io.Serializable

class HistoryDialogListener(
    private val target: Any,
    private val value: Serializable,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    // The mode picks what the click does with target and value.
    @Suppress("UNCHECKED_CAST")
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        when (mode) {
            // Mode 0 needs a HistoryFragment and a String; a wrong pairing throws
            // ClassCastException on click.
            0 -> {
                (target as HistoryFragment).viewModel.onRenameConfirm(value as String)
            }
            // Mode 1 launches with a string array; any other mode launches with one string.
            1 -> {
                (target as ActivityResultLauncher<Array<String>>).launch(value as Array<String>)
            }
            else -> {
                (target as ActivityResultLauncher<String>).launch(value as String)
            }
        }
    }
}

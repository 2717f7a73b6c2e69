/*
 * Routes clicks on a ChatInput's controls to its optional callbacks, with kind choosing which
 * control this listener serves; callbacks left null are skipped.
 */
package chatinput

import android.view.View
import com.cyridex.lib_design.view.ChatInput

internal class ChatInputClickListener(
    private val input: ChatInput,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        v: View,
    ): Unit = input.run {
        when (kind) {
            // A filled field is cleared before onClearClicked runs; an empty field triggers scan
            // instead.
            0 -> {
                if (!binding.inputField.text.isNullOrEmpty()) {
                    binding.inputField.text = null
                    onClearClicked?.invoke()
                } else {
                    onScanClicked?.invoke()
                }
            }
            1 -> {
                onImageSettingsClicked?.invoke()
            }
            2 -> {
                onTakePhotoClicked?.invoke()
            }
            3 -> {
                onReplacePhotoClicked?.invoke()
            }
            else -> {
                val text = binding.inputField.text.toString()
                // Send needs text and no progress; otherwise a stoppable progress stops, else
                // voice runs, so text "hi" while in progress and stoppable gives stop.
                when {
                    text.isNotEmpty() && !inProgress -> onSendClicked?.invoke(text)
                    progressStoppable -> onStopClicked?.invoke()
                    else -> onVoiceClicked?.invoke()
                }
            }
        }
    }
}

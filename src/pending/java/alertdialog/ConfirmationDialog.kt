/*
 * Shows a full-screen, transparent, undimmed dialog built from a Params value. onCreate inflates
 * the layout, sizes the window, and wires each button to its listener or hides it. applyParams
 * then fills the title, message and icon and applies the tint. Tapping the header cancels only
 * while the cancelable flag, mirrored from setCancelable, is true. A null Params hides both
 * buttons and dismisses the dialog during onCreate.
 */
package alertdialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyridex.lib_alert_dialog.databinding.LayoutDialogBinding
import i.x_2

/**
 * Create like this to have nice buttons under the text
 * ```
 * ConfirmationDialog(
 *    context,
 *    Params(
 *        title = getString(R.string.reset_voice_caption),
 *        message = getString(R.string.reset_voice_description),
 *        icon = AppCompatResources.getDrawable(context, R.drawable.ic_unlock)
 *        actionTint = Color.RED,
 *        positiveButton = Pair(getString(R.string.reset_voice_confirm), ..),
 *        negativeButton = Pair(getString(R.string.reset_voice_reject), ..),
 *    )
 * ).show()
 * ```
 */
class ConfirmationDialog(context: Context, private val params: Params?) : x_2(context, 0) {

    /**
     * Inflated on first access in onCreate, using the dialog's layoutInflater.
     */
    private val binding by lazy {
        LayoutDialogBinding.inflate(layoutInflater)
    }

    /**
     * Records the flag so the header click handler can honour it as well as the superclass.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    private var cancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Make dialog window transparent
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This local shadows the dialog's params property; it holds the window's layout
            // params, copied from the current attributes so that only width, height and dim
            // change.
            val params = WindowManager.LayoutParams()
            params.copyFrom(attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = 0.0f
            attributes = params
        }

        binding.apply {
            headerView.setOnClickListener { if (cancelable) cancel() }

            // Set up button click listeners
            params?.positiveButton?.let { (title, listener) ->
                positiveButton.text = title
                positiveButton.setOnClickListener {
                    listener.onClick(this@ConfirmationDialog, DialogInterface.BUTTON_POSITIVE)
                }
            } ?: run {
                positiveButton.isVisible = false
            }

            params?.negativeButton?.let { (title, listener) ->
                negativeButton.text = title
                negativeButton.setOnClickListener {
                    listener.onClick(this@ConfirmationDialog, DialogInterface.BUTTON_NEGATIVE)
                }
            } ?: run {
                negativeButton.isVisible = false
            }

            applyParams()
        }
    }

    private fun applyParams() {
        // With no Params the buttons are already hidden above, so the dialog just dismisses and
        // skips filling the views.
        val params = params ?: dismiss().let { return }
        binding.apply {
            with(params) {
                messageTextView.apply {
                    text = message
                    isVisible = message != null
                }
                titleTextView.apply {
                    text = title
                    isVisible = title != null
                }
                iconImageView.apply {
                    setImageDrawable(icon)
                    isGone = icon == null
                }
                // Without actionTint the layout's own tints stay; the negative button is never
                // tinted.
                if (actionTint != null) {
                    iconImageView.imageTintList = ColorStateList.valueOf(actionTint)
                    positiveButton.backgroundTintList = ColorStateList.valueOf(actionTint)
                }
            }
        }
    }
}

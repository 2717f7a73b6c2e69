/*
 * Shows a full-screen dialog with no title bar, filling its title, message, icon and buttons from
 * a Params snapshot made by ChatAlertDialogBuilder. onCreate inflates the layout, makes the window
 * transparent and undimmed, wires the buttons, then binds the content. If params is null, the
 * dialog dismisses itself during onCreate. The positive button dismisses the dialog after its
 * listener runs, and the negative button cancels it. A tap on the backdrop cancels only while the
 * dialog is cancelable.
 */
package com.cyridex.lib_alert_dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyridex.lib_alert_dialog.databinding.LayoutDialogBinding
import kotlin.jvm.JvmOverloads
import theme.R

internal class ChatAlertDialog @JvmOverloads constructor(
    context: Context,
    private val params: ChatAlertDialogBuilder.Params? = null,
) : AppCompatDialog(context) {

    /**
     * Holds the last value passed to setCancelable, so the backdrop click handler can check it. It
     * starts true, as Dialog does.
     */
    private var cancelable: Boolean = true

    /**
     * Inflation is deferred until onCreate first reads the binding, and it uses the dialog's own
     * layoutInflater.
     */
    private val binding: LayoutDialogBinding by lazy {
        LayoutDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Window features can't be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        configureWindow()
        // Buttons are wired before bindContent, which may dismiss the dialog when params is null.
        setupButtons()
        bindContent()
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }

    private fun configureWindow() {
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(context, R.color.chatNavigationBar)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // copyFrom keeps the window's existing attributes and only overrides size and dim.
            // MATCH_PARENT lets backgroundView cover the whole screen and receive taps.
            attributes = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0f
            }
        }
    }

    private fun bindContent() {
        // return dismiss() works because dismiss returns Unit, so binding stops here.
        val params = params ?: return dismiss()

        with(binding.titleTextView) {
            text = params.title
            // Each view is hidden when its field is null, so a title-only dialog shows no empty
            // message or icon.
            isVisible = params.title != null
        }

        with(binding.messageTextView) {
            text = params.message
            isVisible = params.message != null
        }

        with(binding.iconImageView) {
            setImageDrawable(params.icon)
            isVisible = params.icon != null
        }

        // One tint colours both the icon and the positive button background. The negative button
        // keeps its layout styling.
        params.actionTint?.let {
            binding.iconImageView.imageTintList = ColorStateList.valueOf(it)
            binding.positiveButton.backgroundTintList = ColorStateList.valueOf(it)
        }
    }

    private fun setupButtons() {
        with(binding) {
            backgroundView.setOnClickListener { cancelIfCancelable(this@ChatAlertDialog, it) }

            positiveButton.run {
                // The button stays visible even with a null listener, and a click still closes the
                // dialog.
                params?.positiveButton?.let { (title, listener) ->
                    text = title
                    setOnClickListener { onPositiveClick(listener, this@ChatAlertDialog, it) }
                } ?: run {
                    isVisible = false
                }
            }

            negativeButton.run {
                params?.negativeButton?.let { (title, listener) ->
                    text = title
                    setOnClickListener { onNegativeClick(listener, this@ChatAlertDialog, it) }
                } ?: run {
                    isVisible = false
                }
            }
        }
    }

    private companion object {
        fun cancelIfCancelable(dialog: ChatAlertDialog, view: View) {
            if (dialog.cancelable) {
                dialog.cancel()
            }
        }

        fun onPositiveClick(
            listener: DialogInterface.OnClickListener?,
            dialog: ChatAlertDialog,
            view: View,
        ) {
            listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            // dismiss does not fire an OnCancelListener, unlike the cancel call in
            // onNegativeClick.
            dialog.dismiss()
        }

        fun onNegativeClick(
            listener: DialogInterface.OnClickListener?,
            dialog: ChatAlertDialog,
            view: View,
        ) {
            listener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            dialog.cancel()
        }
    }
}

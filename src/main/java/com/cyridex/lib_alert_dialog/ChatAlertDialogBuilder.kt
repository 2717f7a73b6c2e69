/*
 * Collects dialog content into an immutable Params value and hands it to a new ChatAlertDialog on
 * create. Each setter replaces params with a modified copy and returns the builder for chaining.
 * The Res variants resolve the resource through the context at call time, then delegate to the
 * matching plain setter. Setters called after create assign a new Params to this builder, so an
 * already created dialog keeps its snapshot.
 */
package com.cyridex.lib_alert_dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

class ChatAlertDialogBuilder(
    private val context: Context,
) {

    /**
     * All fields start null, so a builder with nothing set gives a dialog whose params hide every
     * optional view and both buttons.
     */
    private var params: Params = Params()

    /**
     * Passing null clears any earlier tint, leaving the layout's own colours.
     */
    fun setActionTint(@ColorInt actionTint: Int?): ChatAlertDialogBuilder {
        updateParams { copy(actionTint = actionTint) }
        return this
    }

    fun setActionTintRes(@ColorRes actionTint: Int): ChatAlertDialogBuilder {
        // The colour is resolved now against this builder's context, not when the dialog is shown.
        return setActionTint(ContextCompat.getColor(context, actionTint))
    }

    fun setIconRes(@DrawableRes drawable: Int): ChatAlertDialogBuilder {
        // ContextCompat.getDrawable can return null, and a null icon is hidden by the dialog.
        return setIcon(ContextCompat.getDrawable(context, drawable))
    }

    fun setIcon(drawable: Drawable?): ChatAlertDialogBuilder {
        updateParams { copy(icon = drawable) }
        return this
    }

    fun setMessageRes(@StringRes message: Int): ChatAlertDialogBuilder {
        return setMessage(context.getString(message))
    }

    fun setMessage(message: String): ChatAlertDialogBuilder {
        updateParams { copy(message = message) }
        return this
    }

    fun setNegativeButtonRes(
        @StringRes caption: Int,
        listener: DialogInterface.OnClickListener? = null,
    ): ChatAlertDialogBuilder {
        return setNegativeButton(context.getString(caption), listener)
    }

    fun setNegativeButton(
        caption: String,
        listener: DialogInterface.OnClickListener? = null,
    ): ChatAlertDialogBuilder {
        // A repeated call replaces the earlier caption and listener. A null listener still shows
        // the button, which then only closes the dialog.
        updateParams { copy(negativeButton = caption to listener) }
        return this
    }

    fun setPositiveButtonRes(
        @StringRes caption: Int,
        listener: DialogInterface.OnClickListener? = null,
    ): ChatAlertDialogBuilder {
        return setPositiveButton(context.getString(caption), listener)
    }

    fun setPositiveButton(
        caption: String,
        listener: DialogInterface.OnClickListener? = null,
    ): ChatAlertDialogBuilder {
        updateParams { copy(positiveButton = caption to listener) }
        return this
    }

    fun setTitleRes(@StringRes title: Int): ChatAlertDialogBuilder {
        return setTitle(context.getString(title))
    }

    fun setTitle(title: String): ChatAlertDialogBuilder {
        updateParams { copy(title = title) }
        return this
    }

    /**
     * Each call builds a new dialog from the current params. The dialog is not shown, and the
     * return type keeps the internal class hidden from callers.
     */
    fun create(): AppCompatDialog {
        val dialog = ChatAlertDialog(
            context = context,
            params = params,
        )
        return dialog
    }

    private fun updateParams(block: Params.() -> Params) {
        // The block runs with the current Params as receiver and returns its replacement,
        // typically via copy.
        params = params.block()
    }

    data class Params(
        val title: String? = null,
        val message: String? = null,
        val icon: Drawable? = null,
        val actionTint: Int? = null,
        val positiveButton: Pair<String, DialogInterface.OnClickListener?>? = null,
        val negativeButton: Pair<String, DialogInterface.OnClickListener?>? = null,
    )
}

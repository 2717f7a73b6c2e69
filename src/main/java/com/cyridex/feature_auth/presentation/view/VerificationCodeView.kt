/*
 * Builds a four-box verification code entry from the inflated layout. Every box gets a click
 * handler that selects it and brings up the soft keyboard, plus an input filter and a key listener
 * that receive this view and the same ordered box list. notifyCodeChanged joins the boxes' text
 * into a code for onCodeChanged, and hasError restyles all boxes at once.
 */
package com.cyridex.feature_auth.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import auth.verification.input.VerificationCodeInputFilter
import codeinput.DigitKeyListener
import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.databinding.ViewVerificationCodeBinding
import com.google.android.material.textview.MaterialTextView

class VerificationCodeView : ConstraintLayout {
    val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Passing this as parent attaches the layout's children directly to this view, and this
     * initializer runs before init, so the boxes exist there.
     */
    val binding: ViewVerificationCodeBinding = ViewVerificationCodeBinding.inflate(LayoutInflater.from(context), this)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0)

    /**
     * The setter does not compare against the old value, so assigning the same value repaints all
     * four backgrounds again.
     */
    var hasError: Boolean = false
        set(value) {
            field = value

            listOf(
                binding.digitOne,
                binding.digitTwo,
                binding.digitThree,
                binding.digitFour,
            ).forEach { textView ->
                if (value) {
                    textView.setBackgroundResource(R.drawable.bg_input_error)
                } else {
                    textView.setBackgroundResource(R.drawable.bg_input)
                }
            }
        }

    /**
     * Stays null until a caller assigns it, and until then code changes go unreported.
     */
    var onCodeChanged: ((String, Boolean) -> Unit)? = null

    init {
        val views =
            listOf(
                binding.digitOne,
                binding.digitTwo,
                binding.digitThree,
                binding.digitFour,
            )
        // The index gives each key listener its box's position in the shared one-to-four order.
        views.forEachIndexed { index, view ->
            with(view) {
                setOnClickListener { selectView(view) }
                filters = arrayOf(VerificationCodeInputFilter(this@VerificationCodeView, views))
                keyListener = DigitKeyListener(views, index, this@VerificationCodeView)
            }
        }
    }

    private fun selectView(v: View) {
        (v as? MaterialTextView)?.let {
            v.isSelected = true
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        }
    }

    fun notifyCodeChanged(views: List<TextView>) {
        val code = views.joinToString("") { it.text }
        // With texts "1", "2", "" and "4" the code is "124", length 3 against 4 boxes, so it
        // counts as incomplete.
        val isCodeCompleted = code.length == views.size
        onCodeChanged?.invoke(code, isCodeCompleted)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

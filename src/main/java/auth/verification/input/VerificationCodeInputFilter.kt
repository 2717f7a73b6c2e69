/*
 * Filters input for one box of a digit-code entry made of several boxes. Text of one character
 * passes through with anything but digits removed. Longer input, such as a paste, is spread over
 * the boxes, and the view is told the code changed. Focus then moves to the first box left empty,
 * or, once every box is filled, it is cleared and the soft keyboard is hidden.
 */
package auth.verification.input

import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import com.cyridex.feature_auth.presentation.view.VerificationCodeView

class VerificationCodeInputFilter(
    val view: VerificationCodeView,
    val digitBoxes: List<TextView>,
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // More than one inserted character is handled as a paste, for example "12-34" pasted into
        // any box.
        if (end - start > 1) {
            // pasted text is spread over the boxes, one digit each
            val digits = source
                .toString()
                .filter {
                    it.isDigit()
                }.take(4)
            // Digit n goes into box n, counting from the first box and not from the box being
            // edited.
            digits.forEachIndexed { index, digit ->
                digitBoxes[index].text = digit.toString()
            }
            view.notifyCodeChanged(digitBoxes)

            when {
                // Two pasted digits fill boxes 0 and 1, so focus moves to box 2.
                digits.length < digitBoxes.size -> {
                    digitBoxes[digits.length].requestFocus()
                }

                else -> {
                    digitBoxes.forEach {
                        it.clearFocus()
                    }
                    view.inputMethodManager.hideSoftInputFromWindow(
                        digitBoxes
                            .last()
                            .windowToken,
                        0,
                    )
                }
            }

            // Returning an empty string drops the pasted text from the edited box, since the boxes
            // were already set directly.
            return ""
        }
        val digits = buildString {
            source!!.forEach {
                if (it.isDigit()) {
                    append(it)
                }
            }
        }
        // Returning a value replaces the inserted text, so a typed letter is rejected and a digit
        // is kept.
        return if (digits.isEmpty()) "" else digits
    }
}

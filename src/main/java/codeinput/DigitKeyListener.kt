package codeinput

import android.text.Editable
import android.text.InputType
import android.text.method.NumberKeyListener
import android.view.KeyEvent
import android.view.View
import com.cyridex.feature_auth.presentation.view.VerificationCodeView
import com.google.android.material.textview.MaterialTextView

/**
 * The keys of one code cell: a digit fills the cell and moves on to the next one, delete empties
 * the cell (or, when it is empty, the one before) and moves back; the view hears every change.
 */
class DigitKeyListener(
    private val views: List<MaterialTextView>,
    private val index: Int,
    private val codeView: VerificationCodeView,
) : NumberKeyListener() {

    override fun getAcceptedChars(): CharArray = "0123456789".toCharArray()

    override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER

    override fun onKeyDown(view: View, content: Editable, keyCode: Int, event: KeyEvent): Boolean {
        val digit = event.number
        when {
            digit in '0'..'9' -> {
                views[index].text = digit.toString()
                views.getOrNull(index + 1)?.requestFocus()
            }

            keyCode == KeyEvent.KEYCODE_DEL -> {
                val target = if (views[index].text.isEmpty()) views.getOrNull(index - 1) else views[index]
                target?.text = ""
                target?.requestFocus()
            }

            else -> return super.onKeyDown(view, content, keyCode, event)
        }
        codeView.notifyCodeChanged(views)
        return true
    }
}

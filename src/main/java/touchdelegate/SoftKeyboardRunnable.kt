/*
 * Shows or hides the soft keyboard for one text field when run, so the call can be posted and run
 * later.
 */
package touchdelegate

import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

internal class SoftKeyboardRunnable(
    private val inputMethodManager: InputMethodManager,
    private val target: TextInputEditText,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Kind 0 shows the keyboard; every other value hides it.
        when (kind) {
            0 -> inputMethodManager.showSoftInput(
                target,
                0,
            )
            else -> inputMethodManager.run {
                hideSoftInputFromWindow(
                    target.windowToken,
                    0,
                )
            }
        }
    }
}

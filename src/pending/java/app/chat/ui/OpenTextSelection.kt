/*
 * Navigation action to the text selection destination that hands the given text over under the
 * bundle key text.
 */
package app.chat.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenTextSelection(
    val text: String
) : NavDirections {

    override fun getActionId(): Int = R.id.open_text_selection
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("text", this@OpenTextSelection.text)
        }
    }
}

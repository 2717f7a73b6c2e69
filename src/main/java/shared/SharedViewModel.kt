package shared

import com.cyridex.lib_design.view.MainScreenInput

/** Carries the text typed on the main screen over to the chat that it opens. */
class SharedViewModel {
    var input: String? = null
        private set

    fun saveInput(view: MainScreenInput) {
        input = view.binding.inputField.text?.toString()
    }
}

/*
 * Forwards every edit of the email field to the fragment's view model and clears the input
 * layout's error; only afterTextChanged does any work.
 */
package com.cyridex.feature_auth.presentation.auth

import android.text.Editable
import android.text.TextWatcher

class EmailTextWatcher(
    private val fragment: AuthFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.apply {
            val emailText = s.toString()

            viewModel.onInputEntered(emailText)
            
            // Runs on each edit, so an error message stays visible only until the user's next
            // change to the text.
            binding.inputLayout.error = null
        }
    }
}

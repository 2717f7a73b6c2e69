/*
 * Forwards each text field edit to the fragment's view model as a string; the before and after
 * callbacks do nothing.
 */
package com.cyridex.feature_url_master.presentation

import android.text.Editable
import android.text.TextWatcher

class LinkTextWatcher(
    private val fragment: UploadFromUrlBottomSheetFragment,
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A null sequence is passed on as an empty string.
        fragment.viewModel.onTextChanged(charSequence?.toString().orEmpty())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // nothing
    }

    override fun afterTextChanged(p0: Editable?) {
        // nothing
    }
}

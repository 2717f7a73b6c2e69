/*
 * Any click on the view this listener is attached to calls the view model's summarize handler.
 */
package com.cyridex.feature_url_master.presentation

import android.view.View

class SummarizeClickListener(
    private val fragment: UploadFromUrlBottomSheetFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onSummarizeClick()
    }
}

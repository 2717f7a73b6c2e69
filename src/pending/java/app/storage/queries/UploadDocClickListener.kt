/*
 * Turns a click into an action sent to the fragment's view model, and type picks the action. Type
 * 0 starts an upload and type 1 continues with the state's textId. Every other value closes the
 * screen.
 */
package app.storage.queries

import android.view.View
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment

class UploadDocClickListener(
    val fragment: UploadDocBottomSheetFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.viewModel.sendAction(UploadDocAction.UploadDocument)
            1 -> {
                val viewModel = fragment.viewModel
                val fileName = viewModel.state.value.fileName
                // "Report.PDF" yields "pdf". A name without a dot yields the whole name
                // lowercased, and a null name yields "".
                val extension = fileName?.substringAfterLast(".")?.lowercase() ?: ""
                val textId = viewModel.state.value.textId
                // Without a textId the click does nothing: no analytics event is logged and no
                // action is sent.
                if (textId != null) {
                    viewModel.analyticsAdapter.logEvent("file_continue_tap", "file_type" to extension)
                    viewModel.sendAction(ProceedWithTextAction(textId))
                }
            }
            else -> fragment.viewModel.sendAction(UploadDocAction.Close)
        }
    }
}

/*
 * Routes clicks in the document upload bottom sheet to its view model by a fixed clickId. Ids 0
 * and 1 clear the document and 2 sends FileAction. Id 3 logs the file type and proceeds, and any
 * other id closes the sheet.
 */
package docupload

import android.view.View
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import java.util.Locale
import kotlin.text.substringAfterLast

class UploadDocClickListener(
    val fragment: UploadDocBottomSheetFragment,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (clickId) {
            0 -> fragment.getViewModel().clearDocument()
            1 -> fragment.getViewModel().clearDocument()
            2 -> fragment.getViewModel().sendAction(FileAction)
            3 -> {
                val viewModel = fragment.getViewModel()
                // The file type is the lowercase text after the last dot, so "Report.PDF" gives
                // "pdf".
                val fileType = viewModel.getViewState().value.fileName?.substringAfterLast(".")?.lowercase(Locale.ROOT) ?: ""
                // Without a textId nothing is logged or sent.
                viewModel.getViewState().value.textId?.let { textId ->
                    viewModel.analytics.logEvent("file_continue_tap", Pair("file_type", fileType))
                    viewModel.sendAction(ProceedWithTextAction(textId))
                }
            }
            else -> fragment.getViewModel().sendAction(CloseSheet)
        }
    }
}

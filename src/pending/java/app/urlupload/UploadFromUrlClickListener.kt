/*
 * Click handler in which kind picks the view model call: kinds 0 and 1 both call onButtonClicked,
 * and any other value, for example 2, sends DismissAction.
 */
package app.urlupload

import android.view.View
import com.cyridex.feature_url_master.presentation.UploadFromUrlBottomSheetFragment

class UploadFromUrlClickListener(
    val fragment: UploadFromUrlBottomSheetFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.viewModel.onButtonClicked()
            1 -> fragment.viewModel.onButtonClicked()
            else -> fragment.viewModel.sendAction(DismissAction)
        }
    }
}

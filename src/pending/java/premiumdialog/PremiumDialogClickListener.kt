/*
 * Premium dialog click listener; every clickId, 0 or any other, sends DismissEvent to the
 * fragment's view model.
 */
package premiumdialog

import android.view.View
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment

class PremiumDialogClickListener(
    val fragment: PremiumDialogFragment,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (clickId) {
            0 -> fragment.viewModel.value.sendAction(DismissEvent)
            else -> fragment.viewModel.value.sendAction(DismissEvent)
        }
    }
}

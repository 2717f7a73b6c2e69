/*
 * Routes a click on the detailed-image screen by an integer action code. With code 0 it logs a
 * share-tap event tagged with source set to screen, then sends ImagesViewModelDelegate to the
 * fragment's view model.
 */
package app.detailedimage

import android.view.View
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment

class DetailedImageClickListener(
    private val fragment: DetailedImageFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: share tap, anything else: the other action
        when (action) {
            0 -> {
                fragment.viewModel.let { vm ->
                    vm.analyticsAdapter.logEvent("share_image_tap", "source" to "screen")
                    vm.sendAction(ImagesViewModelDelegate)
                }
            }

            else -> {
                // Every code other than 0 lands here, sending SlidingPanelHolder without logging.
                fragment.viewModel.sendAction(SlidingPanelHolder)
            }
        }
    }
}

/*
 * Turns clicks on the take-photo screen into view-model actions: kind 0 sends LaunchGalleryAction,
 * and any other kind sends DismissAction through sendAction2.
 */
package takephoto

import android.view.View
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment

internal class TakePhotoClickListener(
    private val fragment: TakePhotoFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        v: View,
    ) = fragment.run {
        when (kind) {
            0 -> viewModel.sendAction2(
                action = LaunchGalleryAction,
            )
            else -> viewModel.sendAction2(
                action = DismissAction,
            )
        }
    }
}

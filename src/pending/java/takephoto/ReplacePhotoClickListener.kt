/*
 * Turns clicks on the replace-photo screen into view-model actions: kind 0 sends
 * ChangePhotoAction, and any other kind sends CloseAction through sendAction2.
 */
package takephoto

import android.view.View
import com.cyridex.feature_take_photo.presentation.ReplacePhotoFragment

internal class ReplacePhotoClickListener(
    private val fragment: ReplacePhotoFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        v: View,
    ) = fragment.run {
        when (kind) {
            0 -> viewModel.sendAction2(
                action = ChangePhotoAction,
            )
            else -> viewModel.sendAction2(
                action = CloseAction,
            )
        }
    }
}

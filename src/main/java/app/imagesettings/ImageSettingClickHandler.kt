/*
 * A function object that passes each ImageSettingItem it is called with to the fragment view
 * model's onItemClick.
 */
package app.imagesettings

import imagesettings.ImageSettingItem
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment

class ImageSettingClickHandler(
    val fragment: ImageSettingsBottomSheetDialogFragment,
    val kind: Int
) : Function1<ImageSettingItem, Unit> {

    override fun invoke(item: ImageSettingItem) {
        fragment.viewModel.onItemClick(item)
    }
}

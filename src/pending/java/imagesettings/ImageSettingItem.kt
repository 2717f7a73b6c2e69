package imagesettings

import imageoptions.ImageSettingOption

/**
 * One row in the aspect list. The adapter uses selected to pick the row's styling.
 */
data class ImageSettingItem(
    val imageSetting: ImageSettingOption,
    val selected: Boolean,
)

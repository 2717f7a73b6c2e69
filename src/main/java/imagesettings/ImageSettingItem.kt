/*
 * Pairs an image setting with whether it is currently selected in a list.
 */
package imagesettings

import com.cyridex.lib_image_settings.model.ImageSetting

data class ImageSettingItem(
    val imageSetting: ImageSetting,
    val selected: Boolean,
)

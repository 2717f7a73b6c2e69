/*
 * Pairs one image setting with a flag marking whether it is selected.
 */
package app.imagesettings

import com.cyridex.lib_image_settings.model.ImageSetting

data class ImageSettingItem(
    val imageSetting: ImageSetting,
    val selected: Boolean,
)

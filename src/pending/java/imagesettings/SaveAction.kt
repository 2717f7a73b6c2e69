/*
 * Action asking the view model to save the given image settings.
 */
package imagesettings

import com.cyridex.lib_image_settings.model.ImageSettings

data class SaveAction(
    val imageSettings: ImageSettings,
) : ImageSettingsAction()

/*
 * A settings action that carries one ImageSettings value with data-class equality.
 */
package app.imagesettings

import com.cyridex.lib_image_settings.model.ImageSettings

data class SaveAction(val imageSettings: ImageSettings) : SettingsAction()

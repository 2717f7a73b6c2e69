/*
 * Chat item that pairs a timestamp with an ImageSettings value.
 */
package app.chat.ui

import com.cyridex.lib_image_settings.model.ImageSettings

data class ImageSettingsItem(
    override val timestamp: Long,
    val imageSettings: ImageSettings,
) : ChatItem(timestamp)

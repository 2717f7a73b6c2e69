/*
 * Chat entry for image settings; each construction gets a fresh random UUID as its id.
 */
package app.chat3

import com.cyridex.lib_image_settings.model.ImageSettings
import java.util.UUID

internal data class ImageSettingsItem(
    override val timestamp: Long,
    val imageSettings: ImageSettings,
) : TimestampedItem(timestamp, UUID.randomUUID().toString())

/*
 * Wraps an optional ImageSettings; b() stores it under "imageSettings" as Parcelable or
 * Serializable, depending on which interface the class implements, and otherwise throws
 * UnsupportedOperationException.
 */
package app.chat3

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_image_settings.model.ImageSettings
import app.setup2.D_2
import java.io.Serializable

data class OpenImageSettings(
    val imageSettings: ImageSettings?
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_image_settings_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            // The nullable casts let a null imageSettings through, storing a null entry instead of
            // failing the cast.
            result.putParcelable("imageSettings", this.imageSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            result.putSerializable("imageSettings", this.imageSettings as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ImageSettings::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}

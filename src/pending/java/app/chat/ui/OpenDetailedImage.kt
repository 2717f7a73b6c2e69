/*
 * Navigation direction for the global detailed-image action, passing the image URL as a plain
 * string under the key imageUrl.
 */
package app.chat.ui

import android.os.Bundle
import app.navigation.NavigationDirection
import com.cyridex.feature_chat.R

internal data class OpenDetailedImage(val imageUrl: String) : NavigationDirection {
    override val actionId: Int
        get() = R.id.action_global_detailed_image

    override fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
    }
}

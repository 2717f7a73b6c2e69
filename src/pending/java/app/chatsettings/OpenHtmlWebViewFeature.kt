/*
 * Navigation request toward the HTML web view. a() returns the destination action id, and b()
 * packs placement and needAuthorization into a Bundle under keys of the same names.
 */
package app.chatsettings

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_chat_settings_dialog.R
import com.cyridex.feature_html_banners.domain.Placement
import app.setup2.D_2
import java.io.Serializable

data class OpenHtmlWebViewFeature(
    val placement: Placement,
    val needAuthorization: Boolean = true,
) : D_2 {
    override fun a(): Int = R.id.action_chatSettings_to_openHtmlWebView

    override fun b(): Bundle {
        val result = Bundle()
        // The check is made on the Placement class, not on the instance. Parcelable is tried
        // first, and an enum Placement takes the Serializable branch because Java enums implement
        // Serializable. Any other type makes b() throw.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putParcelable("placement", placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putSerializable("placement", placement as Serializable)
        } else {
            throw UnsupportedOperationException(
                Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        result.putBoolean("needAuthorization", needAuthorization)

        return result
    }
}

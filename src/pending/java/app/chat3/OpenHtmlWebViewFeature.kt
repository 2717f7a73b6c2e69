/*
 * Carries a Placement and an authorization flag; a() returns the web view action id, and b()
 * builds a Bundle holding both under keys equal to the property names.
 */
package app.chat3

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_html_banners.domain.Placement
import app.setup2.D_2
import java.io.Serializable

data class OpenHtmlWebViewFeature(
    val placement: Placement,
    val needAuthorization: Boolean
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_webview_dest_9i
    }

    override fun b(): Bundle {
        val result = Bundle()
        // Placement is written as Parcelable when its class implements Parcelable, otherwise as
        // Serializable. If it implements neither, b() throws UnsupportedOperationException before
        // needAuthorization is written, and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putParcelable("placement", this.placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putSerializable("placement", this.placement as Serializable)
        } else {
            throw UnsupportedOperationException(
                Placement::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("needAuthorization", this.needAuthorization)
        return result
    }
}

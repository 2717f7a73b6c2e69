/*
 * Defines a navigation action that opens the HTML web view destination with a placement argument
 * and a needAuthorization flag fixed at true. The arguments Bundle is built fresh on each read.
 */
package app.chatsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_chat_settings_dialog.R
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable

class OpenHtmlWebViewFeature(
    val placement: Placement,
) : NavDirections {
    override val actionId: Int get() = R.id.open_html_web_view_feature
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chooses the Bundle storage from the runtime type of Placement, trying Parcelable
            // first and then Serializable, which covers enums. Any other type throws at the moment
            // the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                result.putParcelable("placement", placement as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                result.putSerializable("placement", placement as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Placement::class.java.name + " must implement Parcelable or Serializable or must be an" +
                            " Enum."
                )
            }
            result.putBoolean("needAuthorization", true)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OpenHtmlWebViewFeature

        if (placement != other.placement) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placement.hashCode()
        // The constant true flag is still mixed into the hash. Equals ignores the flag, so equal
        // placements still give equal hashes.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenHtmlWebViewFeature(placement=$placement, needAuthorization=true)"
    }
}

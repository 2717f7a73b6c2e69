/*
 * Describes navigation along the open_html_onboarding_feature action with a placement and an
 * optional folder name. The arguments property builds a new Bundle on each read.
 */
package alrirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.chat.R
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable

data class OpenHtmlOnboardingFeature(
    val placement: Placement,
    val folderName: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.open_html_onboarding_feature

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("folderName", this.folderName)
        // The type checks look at the Placement class, not the instance. Parcelable is used if
        // Placement implements it, and Serializable otherwise, which any Kotlin enum satisfies. If
        // neither applies, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putParcelable("placement", this.placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putSerializable("placement", this.placement as Serializable)
        } else {
            throw UnsupportedOperationException(
                Placement::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."),
            )
        }
        return result
    }
}

/*
 * Holds the navigation arguments for the HTML web view screen and converts them to and from a
 * Bundle. toBundle writes folderName, placement and needAuthorization under fixed string keys, and
 * fromBundle reads the same keys back, so the key strings in the two methods must stay identical.
 * Placement is stored as a Parcelable or a Serializable depending on which of these interfaces its
 * class implements, which is checked by reflection at runtime.
 */
package app.html.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable

public data class HtmlWebViewFragmentArgs(
    public val placement: Placement,
    public val folderName: String?,
    public val needAuthorization: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("folderName", this.folderName)
        // Parcelable is tested first, so a Placement implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putParcelable("placement", this.placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putSerializable("placement", this.placement as Serializable)
        } else {
            throw UnsupportedOperationException(Placement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("needAuthorization", this.needAuthorization)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HtmlWebViewFragmentArgs {
            val __folderName : String?
            bundle.classLoader = HtmlWebViewFragmentArgs::class.java.classLoader
            if (bundle.containsKey("folderName")) {
                __folderName = bundle.getString("folderName")
            } else {
                __folderName = null
            }
            val __placement : Placement?
            if (bundle.containsKey("placement")) {
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java) ||
                        Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    // A key that is present but holds null still fails here, because placement is
                    // non-null.
                    __placement = bundle.get("placement") as Placement?
                            ?: throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Placement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Placement has no default, so a Bundle without this key cannot produce arguments
                // at all.
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val __needAuthorization : Boolean
            if (bundle.containsKey("needAuthorization")) {
                __needAuthorization = bundle.getBoolean("needAuthorization")
            } else {
                // Falls back to false, matching the constructor default.
                __needAuthorization = false
            }
            return HtmlWebViewFragmentArgs(__placement, __folderName, __needAuthorization)
        }
    }
}

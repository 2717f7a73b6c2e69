/*
 * Carries the two required arguments of the HTML web view screen, an HtmlType and a Placement, as
 * a value object. fromBundle rebuilds it from a Bundle by checking and reading each key in turn.
 * equals, hashCode and toString all cover the same two fields, so instances built from equal
 * bundles compare equal.
 */
package app.webview.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import java.io.Serializable

class HtmlWebViewFragmentArgs(
    public val htmlType: HtmlType,
    public val placement: Placement,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HtmlWebViewFragmentArgs

        if (htmlType != other.htmlType) return false
        if (placement != other.placement) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the multiplier 31, the same way equals compares them;
        // for example, hashes 5 and 7 give 31 * 5 + 7 = 162.
        var result = htmlType.hashCode()
        result = 31 * result + placement.hashCode()
        return result
    }

    override fun toString(): String {
        return "HtmlWebViewFragmentArgs(htmlType=$htmlType, placement=$placement)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HtmlWebViewFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's HtmlType and
            // Placement classes before get is called on them.
            bundle.setClassLoader(HtmlWebViewFragmentArgs::class.java.getClassLoader())
            val __htmlType: HtmlType?
            if (bundle.containsKey("htmlType")) {
                // This check looks at the static class, so it gives the same answer on every call;
                // a type that is neither Parcelable nor Serializable makes every read fail with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(HtmlType::class.java) ||
                        Serializable::class.java.isAssignableFrom(HtmlType::class.java)) {
                    __htmlType = bundle.get("htmlType") as HtmlType?
                } else {
                    throw UnsupportedOperationException(HtmlType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // constructor never receives null.
                if (__htmlType == null) {
                    throw IllegalArgumentException("Argument \"htmlType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"htmlType\" is missing and does not have an android:defaultValue")
            }
            // placement goes through the same three checks as htmlType; htmlType is checked first,
            // so a bundle missing both keys reports htmlType.
            val __placement: Placement?
            if (bundle.containsKey("placement")) {
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java) ||
                        Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    __placement = bundle.get("placement") as Placement?
                } else {
                    throw UnsupportedOperationException(Placement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__placement == null) {
                    throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            return HtmlWebViewFragmentArgs(__htmlType, __placement)
        }
    }
}

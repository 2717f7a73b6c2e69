/*
 * Describes navigation to the openHtmlWebViewFeature destination with a required HtmlType and a
 * required Placement. When arguments is read, each value is stored through whichever of Parcelable
 * or Serializable its class implements, checked in that order. The read throws if neither applies.
 * equals, hashCode and toString use the same two fields.
 */
package navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import java.io.Serializable
import com.cyridex.chat.R

class OpenHtmlWebViewFeature(
    val htmlType: HtmlType,
    val placement: Placement,
    ) : NavDirections {
    override val actionId: Int
        get() = R.id.openHtmlWebViewFeature

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The check is made on the declared class, not on the instance, so every value
                // takes the same branch. A class that implements both interfaces goes through
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(HtmlType::class.java)) {
                    putParcelable("htmlType", htmlType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HtmlType::class.java)) {
                    putSerializable("htmlType", htmlType as Serializable?)
                } else throw UnsupportedOperationException("${HtmlType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                    putParcelable("placement", placement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    putSerializable("placement", placement as Serializable?)
                } else throw UnsupportedOperationException("${Placement::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenHtmlWebViewFeature) return false

        if (htmlType != other.htmlType) return false
        if (placement != other.placement) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with htmlType hashing to 2 and placement to 5, the result is 31 * 2 + 5 = 67.
        var result = htmlType.hashCode()
        result = 31 * result + placement.hashCode()

        return result
    }

    override fun toString(): String {
        return "OpenHtmlWebViewFeature(" +
                "htmlType=$htmlType, " +
                "placement=$placement" +
                ")"
    }
}

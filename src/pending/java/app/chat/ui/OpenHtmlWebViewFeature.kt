/*
 * Navigation direction for the global features action, packing an HtmlType and a Placement into
 * one bundle under the keys htmlType and placement. Each value is stored by whichever interface
 * its declared class implements, with Parcelable checked first.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirection
import com.cyridex.feature_chat.R
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import java.io.Serializable

internal data class OpenHtmlWebViewFeature(val htmlType: HtmlType, val placement: Placement) : NavigationDirection {
    override val actionId: Int
        get() = R.id.action_global_features

    override fun toBundle(): Bundle {
        val result = Bundle()
        // Any Java or Kotlin enum implements Serializable, so an enum type that is not Parcelable
        // takes the putSerializable branch rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(HtmlType::class.java)) {
            result.putParcelable("htmlType", this.htmlType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HtmlType::class.java)) {
            result.putSerializable("htmlType", this.htmlType as Serializable?)
        } else {
            throw UnsupportedOperationException(HtmlType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The placement is packed only after htmlType succeeds; if either type implements neither
        // interface, toBundle throws and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putParcelable("placement", this.placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            result.putSerializable("placement", this.placement as Serializable)
        } else {
            throw UnsupportedOperationException(Placement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

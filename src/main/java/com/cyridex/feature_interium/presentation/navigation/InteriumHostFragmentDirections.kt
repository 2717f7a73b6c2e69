/*
 * Describes two navigation actions from the interium host: one opens an HTML web view for a
 * Placement with an optional AuthNavSource, and the other opens a report dialog for an answer id.
 * Each action pairs a fixed action id with arguments packed into a Bundle when read, and the
 * companion factories return them typed as NavDirections.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_interium.R
import java.io.Serializable

class InteriumHostFragmentDirections private constructor() {
    public data class OpenHtmlWebViewFeature(
        public val placement: Placement,
        public val authNavSource: AuthNavSource? = null,
    ) : NavDirections {
        override public val actionId: Int = R.id.openHtmlWebViewFeature

        override public val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // The check is on the Placement class, not the instance; if that class is neither
                // Parcelable nor Serializable, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putParcelable("placement", this.placement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putSerializable("placement", this.placement as Serializable)
                } else {
                    throw UnsupportedOperationException(Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike placement, an AuthNavSource type matching neither check is silently left
                // out, while a null value is still written when a branch matches.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("authNavSource", this.authNavSource as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("authNavSource", this.authNavSource as Serializable?)
                }
                return result
            }
    }

    public data class OpenReportDialog(
        public val answerId: String,
    ) : NavDirections {
        override public val actionId: Int = R.id.openReportDialog

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("answerId", this.answerId)
                return result
            }
    }

    public companion object {
        public fun openHtmlWebViewFeature(placement: Placement, authNavSource: AuthNavSource? =
                null): NavDirections = OpenHtmlWebViewFeature(placement, authNavSource)

        public fun openReportDialog(answerId: String): NavDirections =
                OpenReportDialog(answerId)
    }
}

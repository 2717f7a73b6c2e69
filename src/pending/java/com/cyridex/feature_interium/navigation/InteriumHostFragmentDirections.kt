/*
 * Describes the actions that lead away from the host fragment, each pairing a fixed resource id
 * with a Bundle of its arguments that is built on demand. The companion factories are the entry
 * points and return each action typed as msc. OpenReportDialog carries only an answer id string.
 * OpenHtmlWebViewFeature carries a Placement and an optional AuthNavSource, and how each is stored
 * depends on which serialization interface its type implements.
 */
package com.cyridex.feature_interium.navigation

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_interium.R
import java.io.Serializable
import unnamed.msc

@Suppress("CyclomaticComplexMethod")
class InteriumHostFragmentDirections private constructor() {
    @Suppress("CyclomaticComplexMethod")
    data class OpenReportDialog(val answerId: String) : msc {
        override val actionId: Int = R.id.open_report_dialog

        /**
         * A new Bundle is built on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                result.putString("answerId", this.answerId)
                return result
            }
    }

    @Suppress("CyclomaticComplexMethod")
    data class OpenHtmlWebViewFeature(
        val placement: Placement,
        val authNavSource: AuthNavSource? = null,
    ) : msc {
        override val actionId: Int = R.id.open_html_web_view_feature

        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                // Placement goes in as Parcelable if it implements that, otherwise as
                // Serializable; if it implements neither, the exception comes only when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putParcelable("placement", this.placement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putSerializable("placement", this.placement as Serializable)
                } else {
                    throw IllegalArgumentException(Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // There is no throwing fallback for AuthNavSource: a null value is still put under
                // the key, and a type implementing neither interface would leave the key absent.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("authNavSource", this.authNavSource as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("authNavSource", this.authNavSource as Serializable?)
                }

                return result
            }
    }

    companion object {
        @Suppress("CyclomaticComplexMethod")
        fun openReportDialog(answerId: String): msc = OpenReportDialog(answerId)

        @Suppress("CyclomaticComplexMethod")
        fun openHtmlWebViewFeature(
            placement: Placement,
            authNavSource: AuthNavSource? = null,
        ): msc = OpenHtmlWebViewFeature(placement, authNavSource)
    }
}

/*
 * Builds the navigation action that leaves the report sheet for authorization, packing the
 * AuthNavSource into the arguments under the key "source".
 */
package com.cyridex.feature_report_dialog.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_report_dialog.R
import java.io.Serializable

class ReportBottomSheetFragmentDirections private constructor() {
    companion object

    data class OpenAuthorization(public val source: AuthNavSource) :
        NavDirections {
        override val actionId: Int
            get() = R.id.openAuthorization

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This check runs each time arguments is read. Parcelable is tried first, then
                // Serializable. A type that is neither throws UnsupportedOperationException when
                // the arguments are built, not when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(AuthNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}

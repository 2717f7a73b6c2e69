/*
 * Builds the navigation action from the HTML banner screen to authorization. The action is
 * identified by R.id.openAuthorization and carries an AuthNavSource in its arguments.
 */
package com.cyridex.feature_html_banners.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.R
import java.io.Serializable

/**
 * The private constructor keeps the class from being instantiated; the nested action class is used
 * directly.
 */
public class HtmlWebViewFragmentDirections private constructor() {
    public data class OpenAuthorization(
        public val source: AuthNavSource,
    ) : NavDirections {
        public override val actionId: Int = R.id.openAuthorization

        /**
         * Builds a new Bundle on each read and stores the source under the key source as a
         * parcelable or serializable. It throws if AuthNavSource is neither.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("source", source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("source", source as Serializable)
                } else {
                    throw UnsupportedOperationException(AuthNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object
}

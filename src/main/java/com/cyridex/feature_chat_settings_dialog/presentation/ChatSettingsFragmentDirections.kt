/*
 * Defines the two navigation actions available from the chat settings fragment, each pairing an
 * action id with its arguments. arguments builds a fresh Bundle on every read, writing each
 * constructor property under a key equal to its name, so the receiving screen must read those
 * keys. equals, hashCode and toString compare and print the constructor values, so two instances
 * with equal arguments count as the same direction.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat_settings_dialog.R
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor and empty companion leave the outer class as a namespace only; callers
 * construct the nested action classes directly.
 */
class ChatSettingsFragmentDirections private constructor() {
    class OpenAuthorization(
        val source: AuthNavSource,
    ) : NavDirections {
        override val actionId: Int
            @IdRes
            get() = R.id.openAuthorization

        /** Возвращает все аргументы, объявленные действием. */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An unsupported required argument throws rather than giving a partial bundle.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable("source", source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable("source", source as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        (AuthNavSource::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenAuthorization) return false

            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash comes from source alone, matching equals, which also compares only source.
            var result = source.hashCode()
            return result
        }

        override fun toString(): String = "OpenAuthorization(source=$source)"
    }

    class OpenHtmlWebViewFeature(
        val placement: Placement,
        val authNavSource: AuthNavSource? = null,
    ) : NavDirections {
        override val actionId: Int
            @IdRes
            get() = R.id.openHtmlWebViewFeature

        /** Возвращает все аргументы, объявленные действием. */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A placement of unsupported type throws here, before authNavSource is written.
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putParcelable("placement", placement as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
                    result.putSerializable("placement", placement as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        (Placement::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }

                // Unlike placement, this has no else branch. If AuthNavSource were neither
                // Parcelable nor Serializable, the key would simply be left out instead of
                // throwing. A null authNavSource is still written under its key as null.
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putParcelable(
                        "authNavSource",
                        this.authNavSource as Parcelable?,
                    )
                } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                    result.putSerializable(
                        "authNavSource",
                        this.authNavSource as Serializable?,
                    )
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenHtmlWebViewFeature) return false
            if (placement != other.placement) return false
            if (authNavSource != other.authNavSource) return false

            return true
        }

        override fun hashCode(): Int {
            var result = placement.hashCode()
            // Kotlin's hashCode on a null reference gives 0. So with no authNavSource the result
            // is 31 times placement's hash: for a placement hash of 5 that is 155.
            result = 31 * result + authNavSource.hashCode()
            return result
        }

        override fun toString(): String =
            ("OpenHtmlWebViewFeature(" +
                    ("placement=$placement, " +
                            "authNavSource=$authNavSource") +
                    ")")
    }

    companion object {
    }
}

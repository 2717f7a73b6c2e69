/*
 * Carries the banner screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes the keys folderName, placement, authNavSource and source, and fromBundle reads
 * the same keys back. fromBundle fills in defaults for the optional keys and throws when placement
 * is absent or null. fromSavedStateHandle first copies every saved-state entry into a Bundle and
 * then goes through fromBundle, so both entry points share the same checks.
 */
package com.cyridex.feature_html_banners.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable

public data class HtmlWebViewFragmentArgs(
    val placement: Placement,
    val folderName: String? = null,
    val authNavSource: AuthNavSource? = null,
    val source: String = "remote_config",
) : NavArgs {
    /**
     * folderName is always written, even when null. Placement is Parcelable through Parcelize, so
     * the first branch below stores it as a parcelable.
     */
    public fun toBundle(): Bundle = Bundle().apply {
        putString("folderName", folderName)
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
            putParcelable("placement", placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
            putSerializable("placement", placement as Serializable)
        } else {
            throw UnsupportedOperationException(Placement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike placement, no exception is thrown when AuthNavSource is neither Parcelable nor
        // Serializable. In that case the key is simply not written, and fromBundle then reads it
        // as null.
        if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            putParcelable("authNavSource", authNavSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            putSerializable("authNavSource", authNavSource as Serializable?)
        }
        putString("source", source)
    }

    public companion object {
        /** Reads the arguments that the view model's saved state holds (the fragment's arguments). */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HtmlWebViewFragmentArgs =
            fromBundle(Bundle().apply { savedStateHandle.keys().forEach { putAll(bundleOf(it to savedStateHandle.get<Any?>(it))) } })

        @JvmStatic
        public fun fromBundle(bundle: Bundle): HtmlWebViewFragmentArgs {
            // Sets the class loader so the parcelable values below are unmarshalled with the
            // loader that loaded this class.
            bundle.classLoader = HtmlWebViewFragmentArgs::class.java.classLoader
            val __folderName: String?
            if (bundle.containsKey("folderName")) {
                __folderName = bundle.getString("folderName")
            } else {
                __folderName = null
            }
            val __placement: Placement?
            if (bundle.containsKey("placement")) {
                if (Parcelable::class.java.isAssignableFrom(Placement::class.java) ||
                    Serializable::class.java.isAssignableFrom(Placement::class.java)
                ) {
                    __placement = bundle.get("placement") as Placement?
                } else {
                    throw UnsupportedOperationException(Placement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A placement key present with a null value is rejected, as is a missing key
                // below, because placement has no default.
                if (__placement == null) {
                    throw IllegalArgumentException("Argument \"placement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"placement\" is missing and does not have an android:defaultValue")
            }
            val __authNavSource: AuthNavSource?
            if (bundle.containsKey("authNavSource")) {
                if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)
                ) {
                    __authNavSource = bundle.get("authNavSource") as AuthNavSource?
                } else {
                    throw UnsupportedOperationException(AuthNavSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __authNavSource = null
            }
            val __source: String
            // A source key that is present but null throws, while a missing key falls back to
            // remote_config. For example, a bundle holding only placement yields source
            // remote_config, folderName null and authNavSource null.
            if (bundle.containsKey("source")) {
                val tmp = bundle.getString("source")
                if (tmp == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
                __source = tmp
            } else {
                __source = "remote_config"
            }
            // Arguments are positional and follow the constructor order: placement, folderName,
            // authNavSource, source.
            return HtmlWebViewFragmentArgs(__placement, __folderName, __authNavSource, __source)
        }
    }
}

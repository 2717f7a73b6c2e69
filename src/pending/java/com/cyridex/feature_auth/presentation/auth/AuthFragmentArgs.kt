package com.cyridex.feature_auth.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_auth.analytics.AuthNavSource
import java.io.Serializable
import unnamed.ErrorLogger
import unnamed.NavArgs2

/**
 * Navigation arguments for the auth screen. A descriptionRes of 0 means "not supplied". Both
 * readers fall back to 0 when the key is absent.
 */
data class AuthFragmentArgs(
    val source: AuthNavSource,
    val descriptionRes: Int = 0,
) : NavArgs2 {

    fun toBundle(): Bundle? {
        val result = Bundle()
        // The check is on the declared class, not the value, so the same branch is always taken.
        // Parcelable is tried first, and an enum lands in the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            result.putParcelable("source", source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            result.putSerializable("source", source as Serializable)
        } else {
            ErrorLogger.reportUnsupported(
                AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            // Returns null instead of throwing, so callers must handle a missing bundle.
            return null
        }
        result.putInt("descriptionRes", descriptionRes)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs? {
            // Set before any read so the bundle can unparcel AuthNavSource with this module's
            // class loader.
            bundle.setClassLoader(AuthFragmentArgs::class.java.classLoader)
            // Presence is checked before type support, so a missing key is reported first.
            if (!bundle.containsKey("source")) {
                ErrorLogger.reportIllegalArgument(
                    "Required argument \"source\" is missing and does not have an android:defaultValue"
                )
                return null
            }
            if (!Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)
            ) {
                ErrorLogger.reportUnsupported(
                    AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
                return null
            }
            @Suppress("DEPRECATION")
            val source = bundle.get("source") as AuthNavSource?
            if (source == null) {
                ErrorLogger.reportIllegalArgument(
                    "Argument \"source\" is marked as non-null but was passed a null value."
                )
                return null
            }
            // An absent key gives 0, matching the constructor default.
            val descriptionRes =
                if (bundle.containsKey("descriptionRes")) bundle.getInt("descriptionRes") else 0
            return AuthFragmentArgs(source, descriptionRes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFragmentArgs? {
            if (!savedStateHandle.contains("source")) {
                ErrorLogger.reportIllegalArgument(
                    "Required argument \"source\" is missing and does not have an android:defaultValue"
                )
                return null
            }
            if (!Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)
            ) {
                ErrorLogger.reportUnsupported(
                    AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
                return null
            }
            val source = savedStateHandle.get<AuthNavSource>("source")
            if (source == null) {
                ErrorLogger.reportIllegalArgument(
                    "Argument \"source\" is marked as non-null but was passed a null value"
                )
                return null
            }
            val descriptionRes: Int
            // A key that is present but holds null is rejected. An absent key falls back to 0.
            if (savedStateHandle.contains("descriptionRes")) {
                val value = savedStateHandle.get<Int>("descriptionRes")
                if (value == null) {
                    ErrorLogger.reportIllegalArgument(
                        "Argument \"descriptionRes\" of type integer does not support null values"
                    )
                    return null
                }
                descriptionRes = value
            } else {
                descriptionRes = 0
            }
            return AuthFragmentArgs(source, descriptionRes)
        }
    }
}

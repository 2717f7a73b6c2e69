/*
 * Moves the auth screen's arguments between a typed value and a Bundle or SavedStateHandle, using
 * the keys "source" and "descriptionRes". toBundle writes both keys, and fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must stay identical across all
 * three methods. "source" is required and must be non-null, while a missing "descriptionRes" falls
 * back to 0. Every path checks at runtime that AuthNavSource is Parcelable or Serializable and
 * throws UnsupportedOperationException if it is neither.
 */
package com.cyridex.feature_auth.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_auth.analytics.AuthNavSource
import java.io.Serializable
import androidx.navigation.NavArgs

data class AuthFragmentArgs(
    val source: AuthNavSource,
    val descriptionRes: Int = 0,
) : NavArgs {

    fun toBundle(): Bundle? {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            result.putParcelable("source", source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
            result.putSerializable("source", source as Serializable)
        } else {
            throw UnsupportedOperationException(
                AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // descriptionRes is written even when it holds the default 0, so the readers find the key
        // present.
        result.putInt("descriptionRes", descriptionRes)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthFragmentArgs? {
            // The class loader is set before reading so that an unparceled source can resolve the
            // AuthNavSource class.
            bundle.setClassLoader(AuthFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException(
                    "Required argument \"source\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)
            ) {
                throw UnsupportedOperationException(
                    AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The untyped get is cast to a nullable type, so a stored null reaches the explicit
            // check below instead of failing the cast.
            @Suppress("DEPRECATION")
            val source = bundle.get("source") as AuthNavSource?
            if (source == null) {
                throw IllegalArgumentException(
                    "Argument \"source\" is marked as non-null but was passed a null value."
                )
            }
            // If a bundle was built without "descriptionRes", the result gets 0, matching the
            // constructor default.
            val descriptionRes =
                if (bundle.containsKey("descriptionRes")) bundle.getInt("descriptionRes") else 0
            return AuthFragmentArgs(source, descriptionRes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFragmentArgs? {
            if (!savedStateHandle.contains("source")) {
                throw IllegalArgumentException(
                    "Required argument \"source\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)
            ) {
                throw UnsupportedOperationException(
                    AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val source = savedStateHandle.get<AuthNavSource>("source")
            if (source == null) {
                throw IllegalArgumentException(
                    "Argument \"source\" is marked as non-null but was passed a null value"
                )
            }
            val descriptionRes: Int
            // Unlike fromBundle, a key that is present but holds null is rejected here rather than
            // defaulted to 0.
            if (savedStateHandle.contains("descriptionRes")) {
                val value = savedStateHandle.get<Int>("descriptionRes")
                if (value == null) {
                    throw IllegalArgumentException(
                        "Argument \"descriptionRes\" of type integer does not support null values"
                    )
                }
                descriptionRes = value
            } else {
                descriptionRes = 0
            }
            return AuthFragmentArgs(source, descriptionRes)
        }
    }
}

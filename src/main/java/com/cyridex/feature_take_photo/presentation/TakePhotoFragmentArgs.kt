/*
 * Carries the take-photo screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle writes all seven keys and fromBundle reads
 * them back, so a round trip keeps every value, including nulls. When a key is absent, each reader
 * falls back to the constructor defaults: null for the Uri and strings, 0 for both caption
 * resources and 1 for maxSelectableImages. fromSavedStateHandle differs in one way: it rejects a
 * present but null integer with IllegalArgumentException.
 */
package com.cyridex.feature_take_photo.presentation

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class TakePhotoFragmentArgs(
    val replaceUri: Uri? = null,
    val imageName: String? = null,
    val recipient: String? = null,
    val cameraCaptionRes: Int = 0,
    val galleryCaptionRes: Int = 0,
    val autoLaunchSource: String? = null,
    val maxSelectableImages: Int = 1,
) : NavArgs {

    /**
     * Every key is put even when its value is null or a default, so the resulting Bundle always
     * holds all seven keys and no reader fallback applies to it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so the Parcelable branch stores replaceUri. The
        // Serializable branch applies only to a type that is Serializable but not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("replaceUri", this.replaceUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("replaceUri", this.replaceUri as Serializable?)
        }
        result.putString("imageName", this.imageName)
        result.putString("recipient", this.recipient)
        result.putInt("cameraCaptionRes", this.cameraCaptionRes)
        result.putInt("galleryCaptionRes", this.galleryCaptionRes)
        result.putString("autoLaunchSource", this.autoLaunchSource)
        result.putInt("maxSelectableImages", this.maxSelectableImages)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TakePhotoFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the parcelled Uri with this
            // class's loader when bundle[...] reads it below.
            bundle.classLoader = TakePhotoFragmentArgs::class.java.classLoader
            val replaceUri: Uri?
            if (bundle.containsKey("replaceUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // A null stored under the key yields a null Uri, while a value of another type
                    // fails the cast with ClassCastException.
                    replaceUri = bundle["replaceUri"] as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                replaceUri = null
            }
            val imageName: String?
            imageName = if (bundle.containsKey("imageName")) {
                bundle.getString("imageName")
            } else {
                null
            }
            val recipient: String?
            recipient = if (bundle.containsKey("recipient")) {
                bundle.getString("recipient")
            } else {
                null
            }
            val cameraCaptionRes: Int
            cameraCaptionRes = if (bundle.containsKey("cameraCaptionRes")) {
                // getInt is reached only when the key exists, and an absent key gives 0, which
                // matches the constructor default.
                bundle.getInt("cameraCaptionRes")
            } else {
                0
            }
            val galleryCaptionRes: Int
            galleryCaptionRes = if (bundle.containsKey("galleryCaptionRes")) {
                bundle.getInt("galleryCaptionRes")
            } else {
                0
            }
            val autoLaunchSource: String?
            autoLaunchSource = if (bundle.containsKey("autoLaunchSource")) {
                bundle.getString("autoLaunchSource")
            } else {
                null
            }
            val maxSelectableImages: Int
            // For example, a bundle without this key yields 1, while one built by toBundle with
            // maxSelectableImages = 4 yields 4.
            maxSelectableImages = if (bundle.containsKey("maxSelectableImages")) {
                bundle.getInt("maxSelectableImages")
            } else {
                1
            }
            return TakePhotoFragmentArgs(
                replaceUri = replaceUri,
                imageName = imageName,
                recipient = recipient,
                cameraCaptionRes = cameraCaptionRes,
                galleryCaptionRes = galleryCaptionRes,
                autoLaunchSource = autoLaunchSource,
                maxSelectableImages = maxSelectableImages,
            )
        }

        /**
         * Reads the same keys from a SavedStateHandle through untyped get and casts. Unlike
         * fromBundle, it sets no class loader and checks integer keys for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TakePhotoFragmentArgs {
            val replaceUri: Uri?
            if (savedStateHandle.contains("replaceUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    replaceUri = savedStateHandle["replaceUri"] as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                replaceUri = null
            }
            val imageName: String?
            imageName = if (savedStateHandle.contains("imageName")) {
                // String keys accept a stored null as null. Only the integer keys below reject
                // one.
                savedStateHandle["imageName"] as String?
            } else {
                null
            }
            val recipient: String?
            recipient = if (savedStateHandle.contains("recipient")) {
                savedStateHandle["recipient"] as String?
            } else {
                null
            }
            val cameraCaptionRes: Int?
            if (savedStateHandle.contains("cameraCaptionRes")) {
                // A present key holding null throws IllegalArgumentException instead of falling
                // back to 0, so an explicit null cannot stand in for an absent caption.
                cameraCaptionRes = savedStateHandle["cameraCaptionRes"] as Int?
                if (cameraCaptionRes == null) {
                    throw IllegalArgumentException("Argument \"cameraCaptionRes\" of type reference does not support null values")
                }
            } else {
                cameraCaptionRes = 0
            }
            val galleryCaptionRes: Int?
            if (savedStateHandle.contains("galleryCaptionRes")) {
                galleryCaptionRes = savedStateHandle["galleryCaptionRes"] as Int?
                if (galleryCaptionRes == null) {
                    throw IllegalArgumentException("Argument \"galleryCaptionRes\" of type reference does not support null values")
                }
            } else {
                galleryCaptionRes = 0
            }
            val autoLaunchSource: String?
            autoLaunchSource = if (savedStateHandle.contains("autoLaunchSource")) {
                savedStateHandle["autoLaunchSource"] as String?
            } else {
                null
            }
            val maxSelectableImages: Int?
            if (savedStateHandle.contains("maxSelectableImages")) {
                maxSelectableImages = savedStateHandle["maxSelectableImages"] as Int?
                if (maxSelectableImages == null) {
                    throw IllegalArgumentException("Argument \"maxSelectableImages\" of type integer does not support null values")
                }
            } else {
                // An absent key gives 1, a single selectable image, while a present null has
                // already thrown above.
                maxSelectableImages = 1
            }
            return TakePhotoFragmentArgs(
                replaceUri = replaceUri,
                imageName = imageName,
                recipient = recipient,
                cameraCaptionRes = cameraCaptionRes,
                galleryCaptionRes = galleryCaptionRes,
                autoLaunchSource = autoLaunchSource,
                maxSelectableImages = maxSelectableImages,
            )
        }
    }
}

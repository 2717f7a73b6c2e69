/*
 * Holds this sheet's navigation arguments: an optional replacement URI, an image name, a
 * recipient, and a maximum selection count that defaults to 1. `toBundle` writes each field under
 * its own name as the key. The two factory functions read those keys back from a `Bundle` or a
 * `SavedStateHandle`. Any missing key falls back to the same default as the constructor, so
 * `toBundle` followed by `fromBundle` returns an equal object.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectPhotoFragmentArgs(
  val replaceUri: Uri? = null,
  val imageName: String? = null,
  val recipient: String? = null,
  val maxSelectableImages: Int = 1
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // `Uri` implements `Parcelable`, so it is stored with `putParcelable`. A null `replaceUri`
    // still writes the key, with a null value.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("replaceUri", this.replaceUri as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("replaceUri", this.replaceUri as Serializable?)
    }
    result.putString("imageName", this.imageName)
    result.putString("recipient", this.recipient)
    result.putInt("maxSelectableImages", this.maxSelectableImages)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectPhotoFragmentArgs {
      // Parcelables in the bundle are unmarshalled with this class's loader.
      bundle.classLoader = SelectPhotoFragmentArgs::class.java.classLoader
      val __replaceUri : Uri?
      if (bundle.containsKey("replaceUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // If the key holds a value that is not a `Uri`, this cast throws `ClassCastException`.
          __replaceUri = bundle.get("replaceUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __replaceUri = null
      }
      val __imageName : String?
      if (bundle.containsKey("imageName")) {
        __imageName = bundle.getString("imageName")
      } else {
        __imageName = null
      }
      val __recipient : String?
      if (bundle.containsKey("recipient")) {
        __recipient = bundle.getString("recipient")
      } else {
        __recipient = null
      }
      val __maxSelectableImages : Int
      if (bundle.containsKey("maxSelectableImages")) {
        // `getInt` yields 0 when the key maps to null or a non-int value. For example,
        // `maxSelectableImages = 3` round-trips as 3, and an absent key gives 1.
        __maxSelectableImages = bundle.getInt("maxSelectableImages")
      } else {
        __maxSelectableImages = 1
      }
      return SelectPhotoFragmentArgs(__replaceUri, __imageName, __recipient, __maxSelectableImages)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectPhotoFragmentArgs {
      val __replaceUri : Uri?
      if (savedStateHandle.contains("replaceUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // For this handle, a present key with a null value gives a null `replaceUri`.
          __replaceUri = savedStateHandle.get<Uri?>("replaceUri")
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __replaceUri = null
      }
      val __imageName : String?
      if (savedStateHandle.contains("imageName")) {
        __imageName = savedStateHandle["imageName"]
      } else {
        __imageName = null
      }
      val __recipient : String?
      if (savedStateHandle.contains("recipient")) {
        __recipient = savedStateHandle["recipient"]
      } else {
        __recipient = null
      }
      val __maxSelectableImages : Int
      if (savedStateHandle.contains("maxSelectableImages")) {
        // Unlike `fromBundle`, a null stored under this key throws here instead of becoming 0,
        // because the field is a non-null `Int`.
        __maxSelectableImages = savedStateHandle["maxSelectableImages"] ?:
            throw IllegalArgumentException("Argument \"maxSelectableImages\" of type integer does not support null values")
      } else {
        __maxSelectableImages = 1
      }
      return SelectPhotoFragmentArgs(__replaceUri, __imageName, __recipient, __maxSelectableImages)
    }
  }
}

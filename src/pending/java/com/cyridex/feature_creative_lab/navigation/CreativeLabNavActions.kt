/*
 * Groups argument classes that each pair a fixed action resource id with a Bundle built from their
 * own fields, stored under keys named after those fields. Object-typed fields go in as Parcelable
 * or Serializable, chosen by a runtime check on their declared class. Each class writes its own
 * equals, hashCode and toString over all of its fields.
 */
package com.cyridex.feature_creative_lab.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.R
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable
import unnamed.ErrorLogger
import unnamed.NavArgs

/**
 * The private constructor and empty companion leave no way to make an instance, so only the nested
 * classes are used.
 */
class CreativeLabNavActions private constructor() {

  class OpenHtmlWebViewFeature(
    val placement: Placement,
    val authNavSource: AuthNavSource? = null,
  ) : NavArgs {
    override val actionId: Int = R.id.openHtmlWebViewFeature

    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod")
    override fun getArguments(): Bundle? {
      val result = Bundle()
      // The check is on the declared class, not the value, so the same branch is taken for every
      // instance.
      if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
        result.putParcelable("placement", this.placement as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
        result.putSerializable("placement", this.placement as Serializable)
      } else {
        // When Placement is neither type, the error is logged and null is returned, so no
        // arguments are built at all.
        ErrorLogger.logError(Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return null
      }

      // authNavSource may be null, and the nullable casts then keep a null value under the key. If
      // AuthNavSource is neither type, the key is left out and the bundle is still returned,
      // unlike with placement.
      if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
        result.putParcelable("authNavSource", this.authNavSource as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
        result.putSerializable("authNavSource", this.authNavSource as Serializable?)
      }

      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenHtmlWebViewFeature) return false
      // Placement is matched by reference, so two distinct placement objects make the arguments
      // unequal even if they are equal by value.
      if (this.placement !== other.placement) return false
      if (this.authNavSource != other.authNavSource) return false

      return true
    }

    override fun hashCode(): Int {
      var result = placement.hashCode()
      // A null authNavSource adds 0, so the hash is then placement.hashCode() * 31.
      result = 31 * result + (authNavSource?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "OpenHtmlWebViewFeature(placement=$placement, authNavSource=$authNavSource)"
  }

  class OpenReportDialog(
    val answerId: String,
  ) : NavArgs {
    override val actionId: Int
      get() = R.id.openReportDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("answerId", this.answerId)

      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenReportDialog) return false
      if (this.answerId != other.answerId) return false

      return true
    }

    override fun hashCode(): Int = answerId.hashCode()

    override fun toString(): String = "OpenReportDialog(answerId=$answerId)"
  }

  class OpenSelectPhoto(
    val replaceUri: Uri? = null,
    val imageName: String? = null,
    val recipient: String? = null,
    val maxSelectableImages: Int = 1,
  ) : NavArgs {
    override val actionId: Int = R.id.openSelectPhoto

    @Suppress("CyclomaticComplexMethod")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // android.net.Uri is Parcelable, so this first branch is the one taken; a null replaceUri is
      // stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("replaceUri", this.replaceUri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("replaceUri", this.replaceUri as Serializable?)
      }

      // Null name and recipient are still written, so these keys are present with null values.
      result.putString("imageName", this.imageName)
      result.putString("recipient", this.recipient)
      result.putInt("maxSelectableImages", this.maxSelectableImages)

      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenSelectPhoto) return false
      if (this.replaceUri != other.replaceUri) return false
      if (this.imageName != other.imageName) return false
      if (this.recipient != other.recipient) return false
      if (this.maxSelectableImages != other.maxSelectableImages) return false

      return true
    }

    override fun hashCode(): Int {
      var result = replaceUri?.hashCode() ?: 0
      result = 31 * result + (imageName?.hashCode() ?: 0)
      result = 31 * result + (recipient?.hashCode() ?: 0)
      // Int.hashCode() is the value itself: with all three nullable fields null,
      // maxSelectableImages 3 gives a hash of 3.
      result = 31 * result + maxSelectableImages.hashCode()
      return result
    }

    override fun toString(): String =
      "OpenSelectPhoto(replaceUri=$replaceUri, imageName=$imageName, recipient=$recipient, maxSelectableImages=$maxSelectableImages)"
  }

  companion object {
  }
}

/*
 * Builds the outgoing navigation actions for the video generation host screen. Each data class
 * pairs one action id from the feature's R.id with a Bundle of its arguments. The Bundle is built
 * again on each read of `arguments`. The companion factories return these classes as plain
 * NavDirections, so callers hand the result straight to navigation.
 */
package com.cyridex.feature_videogen.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_videogen.R
import java.io.Serializable
import androidx.navigation.NavDirections

class VideoGenHostFragmentDirections private constructor() {
  data class OpenHtmlWebViewFeature(
    val placement: Placement,
    val authNavSource: AuthNavSource? = null,
  ) : NavDirections {
    /**
     * The id of the navigation action, which the navigation controller resolves to a destination.
     */
    override val actionId: Int = R.id.open_html_webview_feature

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Placement's runtime class decides how it is stored: as a Parcelable first, then as a
        // Serializable. Because placement is required, a type that is neither throws
        // UnsupportedOperationException whenever the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
          result.putParcelable("placement", this.placement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
          result.putSerializable("placement", this.placement as Serializable)
        } else {
          throw UnsupportedOperationException(Placement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // authNavSource has no final else branch, so a type that is neither Parcelable nor
        // Serializable just leaves the key out. A null value is still written under the key as
        // null.
        if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
          result.putParcelable("authNavSource", this.authNavSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
          result.putSerializable("authNavSource", this.authNavSource as Serializable?)
        }
        return result
      }
  }

  data class OpenReportDialog(
    val answerId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.open_report_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("answerId", this.answerId)
        return result
      }
  }

  data class OpenSelectPhoto(
    val replaceUri: Uri? = null,
    val imageName: String? = null,
    val recipient: String? = null,
    val maxSelectableImages: Int = 1,
  ) : NavDirections {
    override val actionId: Int = R.id.open_select_photo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so the first branch is the one taken and a null
        // replaceUri is stored as a null Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("replaceUri", this.replaceUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("replaceUri", this.replaceUri as Serializable?)
        }
        result.putString("imageName", this.imageName)
        result.putString("recipient", this.recipient)
        // Always written, so with no value given the receiver reads 1 and not a missing key.
        result.putInt("maxSelectableImages", this.maxSelectableImages)
        return result
      }
  }

  companion object {
    fun openHtmlWebViewFeature(
      placement: Placement,
      authNavSource: AuthNavSource? = null,
    ): NavDirections = OpenHtmlWebViewFeature(placement, authNavSource)

    fun openReportDialog(answerId: String): NavDirections = OpenReportDialog(answerId)

    fun openSelectPhoto(
      replaceUri: Uri? = null,
      imageName: String? = null,
      recipient: String? = null,
      maxSelectableImages: Int = 1,
    ): NavDirections = OpenSelectPhoto(replaceUri, imageName, recipient, maxSelectableImages)
  }
}

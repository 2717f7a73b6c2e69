/*
 * Navigation action that opens an HTML web view for a placement, passing the placement together
 * with a needAuthorization flag.
 */
package app.navigation2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_html_banners.domain.Placement
import java.io.Serializable

data class OpenHtmlWebViewFeature(
  public val placement: Placement,
  public val needAuthorization: Boolean,
) : NavDirections {
  override val actionId: Int = R.id.open_html

  override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val bundle = Bundle()
      // Placement is stored as Parcelable if it implements it, and otherwise as Serializable. If
      // it implements neither, reading arguments throws UnsupportedOperationException, so the
      // failure appears only at that point.
      if (Parcelable::class.java.isAssignableFrom(Placement::class.java)) {
        bundle.putParcelable("placement", this.placement as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Placement::class.java)) {
        bundle.putSerializable("placement", this.placement as Serializable)
      } else {
        throw UnsupportedOperationException(Placement::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      bundle.putBoolean("needAuthorization", this.needAuthorization)
      return bundle
    }
}

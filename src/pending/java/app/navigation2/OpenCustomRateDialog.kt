/*
 * Navigation action for the custom rate dialog, passing only the place string under the "place"
 * key.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenCustomRateDialog(
  public val place: String,
) : NavDirections {
  override val actionId: Int = R.id.open_custom_rate_dialog

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putString("place", this.place)
      return bundle
    }
}

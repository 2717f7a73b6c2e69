/*
 * Navigation action that opens the image lab dialog with an array of items.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem

data class OpenImageLabDialog(
  public val items: Array<DashboardImageLabItem>,
) : NavDirections {
  override val actionId: Int = R.id.open_image_lab_dialog

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putParcelableArray("items", this.items)
      return bundle
    }

  /**
   * Arrays compare by reference in a data class. These content-based overrides make two actions
   * with equal items equal and give them the same hash.
   */
  override fun hashCode(): Int = items.contentHashCode()

  override fun equals(other: Any?): Boolean = other is OpenImageLabDialog && items.contentEquals(other.items)
}

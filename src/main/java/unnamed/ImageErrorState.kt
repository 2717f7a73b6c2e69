/*
 * Holds the drawable, request and throwable of a failed image load, and returns the request from
 * createModel; equality and the hash code both cover all three fields.
 */
package unnamed

import app.system.ContextProvider
import android.graphics.drawable.Drawable

internal class ImageErrorState(
  val drawable: Drawable?,
  val request: ContextProvider,
  val throwable: Throwable,
) : FeatureProvider() {
  override fun createModel() = request

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ImageErrorState &&
      drawable == other.drawable &&
      request == other.request &&
      throwable == other.throwable
  }

  override fun hashCode(): Int {
    // A null drawable contributes 0 to the hash.
    var result = drawable?.hashCode() ?: 0
    result = 31 * result + request.hashCode()
    result = 31 * result + throwable.hashCode()
    return result
  }
}

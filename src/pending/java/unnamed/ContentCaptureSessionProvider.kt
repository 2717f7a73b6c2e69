/*
 * Returns the view's content capture session wrapped, or null below API 29 or when the view has
 * none.
 */
package unnamed

import android.os.Build
import android.view.View

class ContentCaptureSessionProvider(private val providerFor: View) :
  () -> ContentCaptureSessionWrapper? {
  override fun invoke(): ContentCaptureSessionWrapper? {
    // From API 30 the view is marked important for content capture before the session lookup.
    if (Build.VERSION.SDK_INT >= 30) {
      providerFor.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
    return if (Build.VERSION.SDK_INT < 29) {
      null
    } else {
      providerFor.contentCaptureSession?.let { session ->
        wrapContentCaptureSession(session, providerFor)
      }
    }
  }
}

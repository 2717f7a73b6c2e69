/*
 * Turns a window edge-to-edge by hiding system bars through a SystemBarsController picked by
 * platform version.
 */
package app.util

import android.os.Build
import android.view.Window
import app.codec.SystemBarsController
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import views.DecorViewWrapper

internal fun Window.setupEdgeToEdge() {
    val decorViewWrapper = DecorViewWrapper(decorView)
    // Window.insetsController exists only from API 30, so older versions fall back to the legacy
    // controller.
    val app: SystemBarsController = if (Build.VERSION.SDK_INT >= 30) {
        val insets = InsetsControllerApi30(insetsController, decorViewWrapper)
        // The API 30 controller receives the window after it is built.
        insets.window = this
        insets
    } else {
        InsetsControllerLegacy(this, decorViewWrapper)
    }
    app.hide(7)
    app.setSystemBarsBehavior(2)
}

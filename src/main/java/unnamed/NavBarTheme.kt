package unnamed

import android.graphics.Color
import android.view.Window

/** The navigation bar drawn transparent, so that the screen behind it shows through. */
@Suppress("DEPRECATION")
fun Window.navBarThemeTransparent() {
    navigationBarColor = Color.TRANSPARENT
}

package extensions

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets the screen's content draw under the status bar. */
fun Window.statusBarAllowContent() = WindowCompat.setDecorFitsSystemWindows(this, false)

/** Keeps the content below the status bar again. */
fun Window.restoreStatusBar() = WindowCompat.setDecorFitsSystemWindows(this, true)

/*
 * Wraps a platform KeyEvent so its string form reads KeyEvent(nativeKeyEvent=...).
 */
package key.event

import android.view.KeyEvent

data class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}

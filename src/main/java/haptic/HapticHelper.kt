package haptic

import android.view.View

/** Haptic feedback on taps, switched on and off in the settings. */
interface HapticHelper {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun performFeedback(view: View?)
}

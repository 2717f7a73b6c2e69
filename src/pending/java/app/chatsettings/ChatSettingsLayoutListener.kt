/*
 * Sizes the chat settings content once, on its first layout: content no taller than targetHeight
 * is stretched to MATCH_PARENT, and taller content is capped at targetHeight.
 */
package app.chatsettings

import android.view.View
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import kotlin.jvm.internal.Ref

class ChatSettingsLayoutListener(
    private val layoutHandled: Ref.BooleanRef,
    private val fragment: ChatSettingsFragment,
    private val targetHeight: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Handles only the first layout pass
        if (!layoutHandled.element) {
            // The flag is set before the early returns, so later passes do nothing even when no
            // change was needed. For example, with targetHeight 800, content measured at 1000 is
            // set to 800 and content at 600 to MATCH_PARENT. The change is posted so it runs after
            // the current layout pass.
            layoutHandled.element = true

            // -1 is MATCH_PARENT
            if (fragment.binding.content.height <= targetHeight) {
                if (fragment.binding.content.layoutParams.height == -1) return
                fragment.binding.content.post { fragment.binding.content.layoutParams.height = -1; fragment.binding.content.requestLayout() }
            } else {
                if (fragment.binding.content.layoutParams.height == targetHeight) return
                fragment.binding.content.post { fragment.binding.content.layoutParams.height = targetHeight; fragment.binding.content.requestLayout() }
            }
        }
    }
}

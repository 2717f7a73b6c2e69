package app.chat.tools

import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import haptics.HapticHelper

/**
 * This also serves as the owner producer for the tools view model, which reads the fragment from
 * it.
 */
internal class ToolsFragmentProvider(
    val fragment: ToolsBottomSheetFragment,
    val id: Int,
) : Function0<Any> {
    // 0 resolves the haptic helper from the fragment's scope, any other value yields the fragment itself.
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // The helper comes from the fragment's scope, so calling this before the fragment
                // can supply one fails.
                val scope = com.bumptech.glide.f_2.F(fragment)
                return scope.get(null, null, HapticHelper::class)
            }
            else -> return fragment
        }
    }
}

package textselection

import auth.AuthAnalytics
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.bumptech.glide.f_2

class FragmentViewModelProvider(
    val fragment: TextSelectionFragment,
    val kind: Int,
) : () -> Any {

    // kind 0 resolves AuthAnalytics from the fragment's scope, any other kind yields the fragment itself
    override fun invoke(): Any = when (kind) {
        // Both null arguments leave the qualifier and parameters unset; only AuthAnalytics is
        // resolved.
        0 -> f_2.F(fragment).get(null, null, AuthAnalytics::class)
        else -> fragment
    }
}

/*
 * Supplies a dependency by index: index 0 resolves AuthAnalytics from the fragment's Koin scope on
 * each call, and any other index returns the fragment itself.
 */
package app.ralvilia

import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment
import haptics.AuthAnalytics
import org.koin.android.ext.android.getKoinScope

class FragmentProvider(
    private val fragment: PromptsFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 ->
                fragment.getKoinScope().get(
                    qualifier = null,
                    parameters = null,
                    clazz = AuthAnalytics::class,
                )

            else -> fragment
        }
}

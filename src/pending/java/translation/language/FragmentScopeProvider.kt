package translation.language

import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import org.koin.android.ext.android.getKoinScope
import tracking.AuthAnalytics

/**
 * Resolves a dependency from the fragment's Koin scope for type 0, otherwise returns the fragment.
 */
class FragmentScopeProvider(
    private val fragment: TranslationLanguageListFragment,
    private val type: Int,
) : Function0<Any> {

    /**
     * Type 0 looks up AuthAnalytics in the fragment's Koin scope with no qualifier and no
     * parameters; any other type returns the fragment itself.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val koinScope = fragment.getKoinScope()
                koinScope.get<AuthAnalytics>(AuthAnalytics::class, null, null)
            }

            else -> fragment
        }
    }

}

/*
 * Serves as a lazy value factory for the auth fragment. Depending on the provider type, it returns
 * analytics from the fragment's scope, the argument bundle, or the fragment itself.
 */
package app.auth

import analytics.AuthAnalytics
import android.os.Bundle
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.bumptech.glide.ScopeLookup

/** Supplies the auth screen's lazily created values; [providerType] selects which one. */
public class AuthDependencyProvider(public val fragment: AuthFragment, public val providerType: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (providerType) {

            0 -> {
                val scope = ScopeLookup.getScope(fragment)
                return scope.get(null, null, AuthAnalytics::class)
            }
            1 -> {
                val arguments: Bundle? = fragment.arguments
                // A fragment created without arguments throws IllegalStateException here instead
                // of returning null.
                if (arguments == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return arguments
            }
            else -> return (fragment)
        }
    }
}

package provider

import auth.AuthProvider
import com.cyridex.feature_auth.platform.AuthProviderType

/** The sign-in provider of each platform. */
class AuthProviderFactory(private val providers: Map<AuthProviderType, AuthProvider>) {
    fun create(type: AuthProviderType): AuthProvider = providers.getValue(type)
}

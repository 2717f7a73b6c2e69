/*
 * The platform sign-ins the auth feature offers: Google and Apple.
 */
package com.cyridex.feature_auth.platform

enum class AuthProviderType {
    GOOGLE,
    APPLE,
}

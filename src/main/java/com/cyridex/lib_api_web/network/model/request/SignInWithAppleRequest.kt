/*
 * Carries an ID token and a name, both required non-null strings.
 */
package com.cyridex.lib_api_web.network.model.request

data class SignInWithAppleRequest(
    val idToken: String,
    val name: String,
)

/*
 * Holds an ID token and a name as immutable, non-null values compared by value.
 */
package com.cyridex.lib_api_web.network.model.request

data class SignInWithGoogleRequest(
    val idToken: String,
    val name: String,
)

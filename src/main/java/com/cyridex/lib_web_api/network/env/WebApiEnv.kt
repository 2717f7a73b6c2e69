/*
 * Pairs each environment constant with its Google OAuth client ID string.
 */
package com.cyridex.lib_web_api.network.env

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming these enum constants.
 */
@Keep
enum class WebApiEnv(val googleOauthClientId: String) {
    DEV("YOUR_TEST_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com"),
    STAGING("YOUR_TEST_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com"),
    PROD("YOUR_PROD_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com")
}

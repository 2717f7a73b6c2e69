package com.cyridex.feature_auth

import app.credentials.ShadowCredentialManager
import backend.AuthRoutes
import com.cyridex.lib_api_web.error.WebApiError
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import unnamed.PreferenceKey
import usecase.SignInWithAppleUseCase
import usecase.SignInWithGoogleUseCase

/**
 * Google (Credential Manager) and Apple (Firebase auth) sign-in from the app's start: with no
 * account on the device nothing is stored; with one, the web API's token for its email and the
 * email itself are stored.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformSignInTest {
    @After
    fun stop() {
        ShadowCredentialManager.ACCOUNT = null
        FirebaseAuth.ACCOUNT = null
        stopKoin()
    }

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    private fun assertSignedIn(email: String) {
        val jwt = storage.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        val claims = JSONObject(String(java.util.Base64.getUrlDecoder().decode(jwt.split(".")[1])))
        assertEquals(AuthRoutes.userId(email), claims.getString("sub"))
        assertEquals(email, storage.getString(PreferenceKey.PROFILE_EMAIL))
    }

    @Test
    fun theDeviceGoogleAccountSignsInAndNoAccountDoesNot() {
        StartedApp.start()
        val signIn = GlobalContext.get().get<SignInWithGoogleUseCase>()

        assertTrue(runBlocking { signIn() }.exceptionOrNull() is WebApiError.OtherError)
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))

        ShadowCredentialManager.ACCOUNT = "walker@example.com"
        assertTrue(runBlocking { signIn() }.isSuccess)
        assertSignedIn("walker@example.com")
    }

    @Test
    fun theDeviceAppleAccountSignsIn() {
        StartedApp.start()
        FirebaseAuth.ACCOUNT = "orchard@example.com"
        assertTrue(runBlocking { GlobalContext.get().get<SignInWithAppleUseCase>()() }.isSuccess)
        assertSignedIn("orchard@example.com")
    }
}

package com.cyridex.feature_auth

import app.credentials.ShadowCredentialManager
import backend.AuthRoutes
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.networkIsUp
import testing.openSettings
import unnamed.PreferenceKey

/**
 * Google (Credential Manager) and Apple (Firebase auth) sign-in from the app's start, by the
 * sign-in screen's buttons (the settings' profile row opens it): offline, nothing is tried; online
 * with no account on the device nothing is stored and the screen stays; with one, the web API's
 * token for its email and the email itself are stored and the screen leaves.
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

    private fun StartedApp.openSignIn(): AuthFragment {
        openSettings().clickText("Profile")
        return await<AuthFragment>().also { auth -> idleUntil { "Continue with Google" in auth.requireView().composeTexts() } }
    }

    private fun StartedApp.assertSignedIn(email: String) {
        idleUntil { fragment<AuthFragment>() == null }
        val jwt = storage.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        val claims = JSONObject(String(java.util.Base64.getUrlDecoder().decode(jwt.split(".")[1])))
        assertEquals(AuthRoutes.userId(email), claims.getString("sub"))
        assertEquals(email, storage.getString(PreferenceKey.PROFILE_EMAIL))
    }

    @Test
    fun theDeviceGoogleAccountSignsInAndNoAccountDoesNot() {
        val app = StartedApp.start()
        val auth = app.openSignIn()
        auth.requireView().clickText("Continue with Google")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No internet connection. Please try again.", ShadowToast.getTextOfLatestToast())

        networkIsUp()
        auth.requireView().clickText("Continue with Google")
        idleUntil { ShadowToast.getTextOfLatestToast() != "No internet connection. Please try again." }
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast())
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))

        ShadowCredentialManager.ACCOUNT = "walker@example.com"
        auth.requireView().clickText("Continue with Google")
        app.assertSignedIn("walker@example.com")
    }

    @Test
    fun theDeviceAppleAccountSignsIn() {
        val app = StartedApp.start()
        FirebaseAuth.ACCOUNT = "orchard@example.com"
        networkIsUp()
        app.openSignIn().requireView().clickText("Continue with Apple")
        app.assertSignedIn("orchard@example.com")
    }
}

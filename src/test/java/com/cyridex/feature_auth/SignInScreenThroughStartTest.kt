package com.cyridex.feature_auth

import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.AuthRoutes
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickTile
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.isLoading
import testing.openLink
import testing.openSettings
import testing.webView
import testing.whileHeld
import testing.semanticsNodes
import unnamed.PreferenceKey
import usecase.GetAccessTokenViaEmailUseCase
import usecase.SignUpUseCase

/**
 * The sign-in screen from the app's start, through the paywall's sign-in link: a malformed email
 * is refused on the screen, a valid one gets its mailed code, whose sheet signs in (tokens and
 * email stored); the screen then leaves, and the paywall closes without opening the job behind it,
 * since a sign-in is no purchase. The settings' profile row opens the same screen for a signed-in
 * user, whose logout ends the session and whose account deletion deletes it on the server; the
 * screen follows a sign-in made elsewhere. Its logout buttons show their requests running.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun paywallSignInLinkOpensTheSignInScreenWhoseMailedCodeSignsIn() {
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        app.clickTile("Chat with PDF")
        val paywall = app.await<HtmlWebViewFragment>()
        idleUntil(10) { paywall.view?.webView() != null }
        assertTrue(paywall.requireView().webView()!!.openLink("app://sign_in"))

        val auth = app.await<AuthFragment>()
        idleUntil { "Continue with Google" in auth.requireView().composeTexts() }
        auth.requireView().typeEmail("anna@")
        auth.requireView().clickText("Continue")
        idleUntil { "Enter a valid email" in auth.requireView().composeTexts() }
        assertTrue(auth.requireView().composeTexts().toString(), "Enter a valid email" in auth.requireView().composeTexts())

        val email = "anna@example.com"
        auth.requireView().typeEmail(email)
        auth.requireView().clickText("Continue")
        val sheet = app.await<VerificationCodeBottomSheet>()
        idleUntil { AuthRoutes.MAILBOX[email] != null }
        val binding = BottomSheetVerificationCodeBinding.bind(sheet.requireView())
        binding.codeView.binding.digitOne.text = AuthRoutes.MAILBOX.getValue(email)
        idleUntil { binding.button.isEnabled }
        binding.button.performClick()

        // The paywall waits 200 ms on the main clock, which Robolectric moves only when told.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<AuthFragment>() == null && app.fragment<HtmlWebViewFragment>() == null }
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertEquals(email, storage.getString(PreferenceKey.PROFILE_EMAIL))
        assertTrue(storage.getString(PreferenceKey.WEB_API_JWT_TOKEN).isNotEmpty())
        assertNull(app.fragment<AuthFragment>())
        assertNull(app.fragment<HtmlWebViewFragment>())
        assertNull(app.fragment<UploadDocBottomSheetFragment>())
    }

    @Test
    fun settingsProfileRowShowsTheSignedInEmailWhoseLogoutEndsTheSession() {
        val app = StartedApp.start()
        val email = "ben@example.com"
        signInElsewhere(email)
        val auth = app.confirmOnProfile(email, "Log out", "Log out?", "Log out", "POST v1/auth/sign-out")

        // Signed out: the tokens and email are gone and the screen offers the sign-in again.
        idleUntil { "Continue with Google" in auth.composeTexts() }
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))
        assertEquals("", storage.getString(PreferenceKey.PROFILE_EMAIL))
        assertTrue(email !in auth.composeTexts())

        // A sign-in made elsewhere: the screen follows it and leaves.
        signInElsewhere(email)
        idleUntil { app.fragment<AuthFragment>() == null }
        assertNull(app.fragment<AuthFragment>())
    }

    @Test
    fun deletedAccountSignsInAgainAsANewUser() {
        val app = StartedApp.start()
        val email = "cleo@example.com"
        val firstToken = signInElsewhere(email)
        val auth = app.confirmOnProfile(email, "Delete account", "Delete account?", "Delete", "DELETE v1/auth/account")

        idleUntil { "Continue with Google" in auth.composeTexts() }
        assertEquals("", GlobalContext.get().get<KeyValueStorage>().getString(PreferenceKey.WEB_API_JWT_TOKEN))
        // The account is gone on the server: the same email signs in as another user.
        fun userId(jwt: String) = JSONObject(String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE))).getString("sub")
        assertNotEquals(userId(firstToken), userId(signInElsewhere(email)))
    }

    /** Signs [email] in through the web API's mailed code, as a sign-in made elsewhere does; answers the access token. */
    private fun signInElsewhere(email: String): String {
        val koin = GlobalContext.get()
        runBlocking { koin.get<SignUpUseCase>()(email) }
        return runBlocking { koin.get<GetAccessTokenViaEmailUseCase>()(email, AuthRoutes.MAILBOX.getValue(email)) }.getOrThrow()
    }

    /**
     * Opens the settings' profile row, which shows [email], and confirms its [button] in the dialog
     * [dialogTitle] by [confirm]; while the server holds [route], the button shows it running.
     */
    private fun StartedApp.confirmOnProfile(email: String, button: String, dialogTitle: String, confirm: String, route: String): View {
        openSettings().clickText("Profile")
        val auth = await<AuthFragment>().requireView()
        idleUntil { auth.composeTexts().containsAll(listOf(email, button)) }
        auth.clickText(button)
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts()?.contains(dialogTitle) == true }
        assertTrue(whileHeld(route, { ShadowDialog.getLatestDialog().window!!.decorView.clickText(confirm) }) { auth.isLoading(button) })
        return auth
    }

    private fun View.typeEmail(text: String) {
        semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil(1) { false }
    }
}

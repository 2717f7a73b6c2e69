package com.cyridex.feature_auth

import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.isVisible
import backend.AuthRoutes
import com.cyridex.chat.R
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheetArgs
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.isLoading
import testing.openSettings
import testing.semanticsNodes
import testing.whileHeld
import unnamed.PreferenceKey
import usecase.SignUpUseCase

/**
 * Sign-in with email and code from the app's start: the auth screen's action opens the code sheet,
 * a new code is mailed (the stand-in server's mailbox), a wrong code is refused and stores nothing,
 * the mailed code stores the access token, the refresh token and the email. A code asked for on the
 * sign-in screen (its Continue showing the request running) over the server's limit opens the
 * code sheet with the server's wait and mails no new code.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun mailedCodeSignsInAndAWrongOneDoesNot() {
        // Sign-in opens from the onboarding as from the main screen; the onboarding builds already.
        val app = StartedApp.start(onboarded = false)
        val storage = GlobalContext.get().get<KeyValueStorage>()
        val email = "reader@example.com"
        // As the auth screen does once sign-up answers: a wait of 0 lets a new code be asked at once.
        app.navHost.navController.navigate(R.id.openVerificationCodeBottomSheet, VerificationCodeBottomSheetArgs(email, 0).toBundle())
        val sheet = app.await<VerificationCodeBottomSheet>()
        val binding = BottomSheetVerificationCodeBinding.bind(sheet.requireView())
        assertFalse("an empty code cannot be sent", binding.button.isEnabled)

        binding.secondaryButton.performClick()
        idleUntil { AuthRoutes.MAILBOX[email] != null }
        val code = AuthRoutes.MAILBOX.getValue(email)

        binding.codeView.binding.digitOne.text = code.map { (it - '0' + 1) % 10 }.joinToString("")
        idleUntil { binding.button.isEnabled }
        binding.button.performClick()
        idleUntil { binding.alertWarning.root.isVisible }
        assertEquals("Wrong code", binding.alertWarning.textWarning.text.toString())
        assertEquals("Attempts left: 2", binding.alertWarning.textWarningSubtitle.text.toString())
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))

        binding.codeView.binding.digitOne.text = code
        idleUntil { !binding.alertWarning.root.isVisible }
        binding.button.performClick()
        idleUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)

        val jwt = storage.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        val claims = JSONObject(String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE)))
        assertEquals(AuthRoutes.userId(email), claims.getString("sub"))
        assertTrue(storage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN).isNotEmpty())
        assertEquals(email, storage.getString(PreferenceKey.PROFILE_EMAIL))
    }

    @Test
    fun codeRequestOverTheServersLimitOpensTheCodeSheetWithItsWait() {
        val app = StartedApp.start()
        val email = "dora@example.com"
        app.openSettings().clickText("Profile")
        val auth = app.await<AuthFragment>()
        idleUntil { "Continue with Google" in auth.requireView().composeTexts() }
        repeat(3) { runBlocking { GlobalContext.get().get<SignUpUseCase>()(email) } }
        val mailed = AuthRoutes.MAILBOX.getValue(email)
        auth.requireView().semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        // While the server answers, Continue shows it; the fourth request in a minute gets no new code.
        Thread.sleep(1100)
        assertTrue(whileHeld("POST v1/auth/sign-up", { auth.requireView().clickText("Continue") }) { auth.requireView().isLoading("Continue") })
        val sheet = app.await<VerificationCodeBottomSheet>()
        assertTrue(VerificationCodeBottomSheetArgs.fromBundle(sheet.requireArguments()).tryInSeconds in 1..59)
        assertEquals(mailed, AuthRoutes.MAILBOX.getValue(email))
    }
}

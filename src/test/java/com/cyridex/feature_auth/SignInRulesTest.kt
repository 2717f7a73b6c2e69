package com.cyridex.feature_auth

import android.app.Application
import app.di.FeatureModules
import backend.AuthRoutes
import backend.BackendServer
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import unnamed.PreferenceKey
import usecase.GetAccessTokenViaEmailUseCase
import usecase.SignOutUseCase
import usecase.SignUpUseCase

/** The web API's sign-in answers as the app's modules read them, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRulesTest {
    private lateinit var koin: Koin
    /**
     * storage is a getter that reads the current koin on each use, so it only works after start()
     * has assigned it.
     */
    private val storage get() = koin.get<KeyValueStorage>()

    @Before
    fun start() {
        BackendServer.start()
        // With plain Application configured, the app's own Application never starts Koin, so this
        // startKoin does not clash. The stopKoin after each test lets the next test start again.
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun signUp(email: String) = runBlocking { koin.get<SignUpUseCase>()(email) }

    private fun access(email: String, code: String) = runBlocking { koin.get<GetAccessTokenViaEmailUseCase>()(email, code) }

    /**
     * A successful result, or a failure of another error type, makes the cast throw and fails the
     * test.
     */
    private fun payload(result: Result<*>) = ((result.exceptionOrNull() as WebApiError.CommonWebApiError).payload)

    @Test
    fun codeRequestsAndCodesRunOut() {
        // Three requests for one email succeed; the fourth is refused with a wait in seconds that
        // must lie in 1..60.
        repeat(3) { assertTrue(signUp("busy@example.com").isSuccess) }
        val limit = payload(signUp("busy@example.com")) as WebApiErrorPayload.AuthCodeRequestsLimit
        assertTrue(limit.data.tryIn in 1..60)

        // Two wrong codes leave one attempt; the third wrong code reports 0 attempts.
        repeat(2) { access("busy@example.com", "no") }
        assertEquals(0, (payload(access("busy@example.com", "no")) as WebApiErrorPayload.AuthCodeInvalid).data.attempts)
        // The spent code is gone: even the mailed one is refused now.
        assertTrue(payload(access("busy@example.com", "0000")) is WebApiErrorPayload.AuthCodeExpired)
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndSignOutClearsTheSession() {
        signUp("owner@example.com")
        // getValue throws if the server mailed no code for that email.
        assertTrue(access("owner@example.com", AuthRoutes.MAILBOX.getValue("owner@example.com")).isSuccess)
        assertNotEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))
        assertNotEquals("", storage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN))

        AuthRoutes.expireAccessTokens()
        // The server's sign-out (retried with refreshed tokens), the local clearing and the
        // credential state's clearing all answer.
        assertTrue(runBlocking { koin.get<SignOutUseCase>()() }.isSuccess)
        // After sign-out, all three keys read back empty, the same value the first test expects
        // when no token was stored.
        assertEquals("", storage.getString(PreferenceKey.WEB_API_JWT_TOKEN))
        assertEquals("", storage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN))
        assertEquals("", storage.getString(PreferenceKey.PROFILE_EMAIL))
    }
}

/*
 * Starts the whole app, opens the settings from the main screen and follows rows out to what they
 * do: outside intents for the links, the what's-new flow, sign-in, and the ad settings with their
 * paywall and effect on the chat. Intents for other apps are read from the Robolectric shadow of
 * the activity, which records them instead of launching them. Other steps wait with idleUntil on
 * fragments and Compose texts, and the fake backend's RECEIVED log shows what the app sent.
 */
package com.cyridex.feature_settings

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.AuthRoutes
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.feature_whats_new.chooseInWhatsNew
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.openSettings
import testing.semanticsNodes
import testing.subscribe
import unnamed.WhatsNewItem
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_settings.presentation.ContextAdSettingsFragment
import io.meltavan.sdk.MeltaVan
import testing.typeAndSend
import testing.signIn
import unnamed.ConsentInfoProvider
import unnamed.PrivacyOptionsRequirementStatus

/** The settings screen from the app's start: the main screen's settings button opens it, its rows show, its links open their pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsThroughStartTest {
    @After
    fun stop() {
        stopKoin()
        // The privacy test sets this global consent requirement; resetting it keeps later tests
        // from showing the privacy row unasked.
        ConsentInfoProvider.requirement = null
    }

    @Test
    fun settingsButtonOpensTheSettingsWithTheirRowsAndLinks() {
        val app = StartedApp.start()
        val settings = app.openSettings()
        val texts = settings.composeTexts()
        // The stored language and theme (none: the system's) show beside their rows; a switch has its subtitle.
        assertTrue(texts.toString(), texts.containsAll(listOf("App language", "System language", "Theme", "System", "Default chat settings", "Instagram")))
        assertTrue(texts.toString(), "Suggested questions under each answer" in texts)
        val activity = shadowOf(app.activity)
        // Clicks a row, waits until a started intent is recorded, then takes it with
        // nextStartedActivity, which removes it, so the next call sees only its own intent.
        fun opened(row: String): Intent {
            settings.clickText(row)
            idleUntil { activity.peekNextStartedActivity() != null }
            return activity.nextStartedActivity
        }

        val social = opened("Instagram")
        assertEquals(Intent.ACTION_VIEW, social.action)
        assertEquals("https://www.instagram.com/sampleapp/", social.dataString)
        assertEquals("market://details?id=${app.activity.packageName}", opened("Rate us").dataString)
        // Share goes out as a chooser, so the text sits on the intent wrapped in EXTRA_INTENT.
        val shared = opened("Share the app").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("AI Chat https://product-link.example/share", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Nobody signed in and nothing bought: the support form is told so.
        val contact = opened("Contact us").data!!
        // Only scheme, host and path are compared here; the query carries the values checked
        // below.
        assertEquals("https://app.example/support/", "${contact.scheme}://${contact.host}${contact.path}")
        assertEquals("${app.activity.packageManager.getPackageInfo(app.activity.packageName, 0).versionName}", contact.getQueryParameter("appver"))
        assertEquals(listOf("none", "none", "nosubscription", "Android"), listOf("sub_source", "sub_start", "substatus", "platform").map { contact.getQueryParameter(it) })
    }

    @Test
    fun contactUsTellsTheSupportFormTheSignedInUsersSubscription() {
        val app = StartedApp.start()
        // subscribe marks user-9 as subscribed after the start, so the support link carries a web
        // subscription begun today.
        subscribe("user-9")
        val settings = app.openSettings()
        settings.clickText("Contact us")
        val activity = shadowOf(app.activity)
        idleUntil { activity.peekNextStartedActivity() != null }
        val contact = activity.nextStartedActivity.data!!
        // Two-digit day and month and four-digit year joined by dots, with Locale.US so the digits
        // do not depend on the device locale, matching the form of sub_start.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date())
        assertEquals(listOf("web", today, "active"), listOf("sub_source", "sub_start", "substatus").map { contact.getQueryParameter(it) })
    }

    @Test
    fun whatsNewRowOpensTheNewsWhoseChosenCardOpensItsFeatureFromTheMainScreen() {
        val app = StartedApp.start()
        val settings = app.openSettings()
        idleUntil { "What's new" in settings.composeTexts() }
        settings.clickText("What's new")
        app.chooseInWhatsNew(WhatsNewItem.TRANSLATOR)

        // The settings close with the item; the main screen opens it after a short pause.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<ChatFragment>() != null }
        // The chosen translator card reaches the chat as its withTranslator argument, once the
        // looper clock has been advanced 50 ms per round for the delayed open.
        assertTrue(app.await<ChatFragment>().args.withTranslator)
        assertEquals(null, app.fragment<SettingsFragment>())
    }

    @Test
    fun profileRowSignsInAndShowsTheEmail() {
        val app = StartedApp.start()
        app.openSettings().clickText("Profile")
        val auth = app.await<AuthFragment>().requireView()
        idleUntil { "Continue" in auth.composeTexts() }
        val email = "anna@example.com"
        // Types the email by invoking the SetText semantics action of the first node that offers
        // one.
        auth.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        // A condition that never holds makes idleUntil wait out its whole limit, giving the new
        // text time to settle before Continue is clicked.
        idleUntil(1) { false }
        auth.clickText("Continue")
        val code = BottomSheetVerificationCodeBinding.bind(app.await<VerificationCodeBottomSheet>().requireView())
        idleUntil { AuthRoutes.MAILBOX[email] != null }
        // The whole code the fake mailbox holds for this email goes into the first digit's field;
        // the button is then awaited until it turns enabled.
        code.codeView.binding.digitOne.text = AuthRoutes.MAILBOX.getValue(email)
        idleUntil { code.button.isEnabled }
        code.button.performClick()

        // Back in the settings, the profile row shows the signed-in email.
        val settings = app.await<SettingsFragment>().requireView()
        idleUntil { email in settings.composeTexts() }
        assertTrue(settings.composeTexts().toString(), email in settings.composeTexts())
    }

    @Test
    fun privacyRowOpensTheAdSettingsWhoseSwitchStopsTheChatsAdsAndWhoseUpgradeOpensThePaywall() {
        // Where the consent SDK asks for a privacy entry, the settings show the row.
        ConsentInfoProvider.requirement = PrivacyOptionsRequirementStatus.REQUIRED
        val app = StartedApp.start()
        app.openSettings().clickText("Privacy settings")
        val screen = app.await<ContextAdSettingsFragment>().requireView()
        idleUntil { "Ads in chats" in screen.composeTexts() }
        screen.clickText("Remove ads with Premium")
        app.await<HtmlWebViewFragment>()
        app.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { app.fragment<HtmlWebViewFragment>() == null }

        // Switched off, the ads are asked no more: the chat's second request (the first starts
        // the ad SDK) asks the ad gateway for nothing.
        app.await<ContextAdSettingsFragment>().requireView().clickText("Ads in chats")
        // Two backs leave the ad settings and then the settings, back to the main screen.
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed() }
        signIn("user-ad-settings")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { "Send" in chat.requireView().composeTexts() }
        // Counts the ad requests the fake backend logged, reading RECEIVED under its own lock as
        // the other tests do.
        val loads = { synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path == "v2/mobile/load" } } }
        // Taken once the chat is ready, so only requests from the two prompts below could raise
        // the count.
        val before = loads()
        for (prompt in listOf("Which hiking boots suit wet trails?", "Where to walk in the Alps in May?")) {
            chat.requireView().typeAndSend(prompt)
            idleUntil(30) { chat.viewModel.viewState.value.items.any { it is ChatItem.MessageItem.BotMessageItem && it.botAnswer.finished && it.botAnswer.text.startsWith("**Answer:** $prompt") } }
            idleUntil(30) { MeltaVan.isInitialized() }
        }
        // Lets any late ad request arrive before the count is compared with before.
        idleUntil(2) { false }
        assertEquals(before, loads())
    }
}

package com.cyridex.feature_videogen

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.AuthRoutes
import backend.BackendServer
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_report_dialog.presentation.ReportBottomSheetFragment
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoFragment
import androidx.compose.ui.semantics.SemanticsProperties
import testing.TestMediaStore
import com.cyridex.feature_videogen.navigation.VideoGenHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import com.cyridex.feature_whats_new.chooseInWhatsNew
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.CreativeLabApi
import unnamed.CreativeLabService
import unnamed.CreativeLabTask
import unnamed.GenerationStore
import unnamed.PreferenceKey
import unnamed.WhatsNewItem

/**
 * Video generation from the app's start: what's new's video card opens it, a style is chosen, a
 * photo picked among the photo picker's recent ones (the device's media store), and the generation started through the web API is shown as its result; a style's
 * preview plays to its end; a video made on another device shows in the history with its date.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGenThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun chosenStyleAnimatesThePickedPhotoAndShowsTheResult() {
        val (app, host) = openVideoGen("video-user")
        // The three free generations of the web API are the user's credits.
        idleUntil { "Hug" in host.composeTexts() && "Credits: 3" in host.composeTexts() }
        val screen = hugWithAGalleryPhoto(app, host, 120, 160)
        screen.clickText("Generate video")

        idleUntil(20) { "Your video" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), "Hug" in screen.composeTexts())
        val sent = animationsSentBy("video-user").single().json()
        assertEquals("image/animate", sent.get("type").asString)
        assertEquals("hug", sent.getAsJsonObject("params").get("preset").asString)
        assertEquals(1, sent.getAsJsonArray("inputs").size())

        // Reported: the report sheet's ticket goes with the generation to the web API, which keeps it.
        fun report(reason: String): View {
            screen.clickText("Report")
            val sheet = app.await<ReportBottomSheetFragment>().requireDialog().window!!.decorView
            idleUntil { "Continue" in sheet.composeTexts() }
            sheet.clickText("Continue")
            idleUntil { reason in sheet.composeTexts() }
            sheet.clickText(reason)
            sheet.clickText("Send report")
            return sheet
        }
        val sheet = report("Offensive content")
        val store = GlobalContext.get().get<GenerationStore>()
        val row = runBlocking { store.state().first() }.single()
        fun kept() = runBlocking { store.getGeneration(row.backendId!!) }.getOrNull()?.reportId
        idleUntil { kept() != null }
        assertTrue("no report kept with ${row.backendId}", kept() != null)
        assertEquals(kept(), runBlocking { store.state().first() }.single().reportId)

        // A second report from the same screen goes with the generation too.
        val first = kept()
        sheet.clickText("Close")
        idleUntil { app.fragment<ReportBottomSheetFragment>() == null }
        report("Age-inappropriate content")
        idleUntil { kept() != first }
        assertTrue("the second report is not kept with ${row.backendId}", kept() != first)
    }

    @Test
    fun aVideoMadeOnAnotherDeviceShowsOnceInTheHistoryWithItsDate() {
        // The user's video made on another device: on the web API only.
        BackendServer.start()
        val before = System.currentTimeMillis()
        val made = java.net.URL(System.getProperty("backend.url") + "v1/images/generations").openConnection() as java.net.HttpURLConnection
        made.requestMethod = "POST"
        made.doOutput = true
        made.setRequestProperty("Authorization", "Bearer h.${token("video-history")}.s")
        made.outputStream.use { it.write("""{"type":"image/animate","params":{"preset":"hug"},"origin":"video_gen"}""".toByteArray()) }
        val id = com.google.gson.JsonParser.parseString(made.inputStream.bufferedReader().readLines().first()).asJsonObject.get("ctx").asString
        val after = System.currentTimeMillis()

        // Opened, video generation's history brings it from the web API: one row (its picture), dated when it was made.
        val (_, host) = openVideoGen("video-history")
        val store = GlobalContext.get().get<GenerationStore>()
        fun rows() = runBlocking { store.state().first() }
        fun shown() = host.semanticsNodes().flatMap { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        idleUntil { rows().isNotEmpty() && rows()[0].id in shown() }
        val row = rows().single()
        assertEquals(id, row.backendId)
        assertTrue("${row.createdAt} not in $before..$after", row.createdAt in before / 1000 * 1000..after)
        assertTrue("Nothing here yet" !in host.composeTexts())
    }

    @Test
    fun creditsUsedUpBeforeGeneratingOpenThePaywallInstead() {
        val (app, host) = openVideoGen("video-credits")
        useFreeGenerations(2)
        val screen = hugWithAGalleryPhoto(app, host, 64, 64)

        // The last credit goes elsewhere (the creative lab) before Generate is tapped.
        useFreeGenerations(1)
        screen.clickText("Generate video")

        app.await<HtmlWebViewFragment>()
        assertTrue(animationsSentBy("video-credits").isEmpty())
    }

    @Test
    fun signingInFromGenerateGoesOnWithTheGeneration() {
        val (app, host) = openVideoGen(null)
        val screen = hugWithAGalleryPhoto(app, host, 64, 64)
        screen.clickText("Generate video")

        // Signed out, Generate opens the sign-in, whose mailed code signs in; back, the generation goes on.
        val auth = app.await<AuthFragment>().requireView()
        idleUntil { "Continue with Google" in auth.composeTexts() }
        val email = "vera@example.com"
        auth.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        auth.clickText("Continue")
        val code = BottomSheetVerificationCodeBinding.bind(app.await<VerificationCodeBottomSheet>().requireView())
        idleUntil { AuthRoutes.MAILBOX[email] != null }
        code.codeView.binding.digitOne.text = AuthRoutes.MAILBOX.getValue(email)
        idleUntil { code.button.isEnabled }
        code.button.performClick()
        idleUntil(20) { app.fragment<VideoGenHostFragment>()?.view?.composeTexts()?.contains("Your video") == true }
        val jwt = GlobalContext.get().get<KeyValueStorage>().getString(PreferenceKey.WEB_API_JWT_TOKEN)
        assertEquals(1, synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path == "v1/images/generations" && it.header("authorization")?.contains(jwt) == true } })
    }

    @Test
    fun aStylesPreviewPlaysToItsEndAndCloses() {
        val (_, host) = openVideoGen("video-preview")
        idleUntil { "Choose a style" in host.composeTexts() }
        host.clickText("Choose a style")
        idleUntil { "Popular" in host.composeTexts() && "Hug" in host.composeTexts() }
        // Opened, a style plays its preview through the host's player; at its end it closes.
        host.clickText("Hug")
        idleUntil { "✓ Hug" in host.composeTexts() }
        assertTrue("✓ Hug" in host.composeTexts())
        idleUntil(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            "✓ Hug" !in host.composeTexts()
        }
        assertTrue(host.composeTexts().toString(), "✓ Hug" !in host.composeTexts() && "Hug" in host.composeTexts())
    }

    /** The start screen's Hug, then the device's latest photo, [width] x [height], among the picker's recent ones: the customization screen with both. */
    private fun hugWithAGalleryPhoto(app: StartedApp, host: View, width: Int, height: Int): View {
        idleUntil { "Hug" in host.composeTexts() }
        TestMediaStore.holdsAPhoto(width, height)
        host.clickText("Hug")
        val picker = app.await<SelectPhotoFragment>().requireDialog().window!!.decorView
        fun recent() = picker.semanticsNodes().firstOrNull { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains("Recent photo 1") }
        idleUntil { recent() != null }
        recent()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = app.await<VideoGenHostFragment>().requireView()
        idleUntil { "Generate video" in screen.composeTexts() && "Hug" in screen.composeTexts() }
        return screen
    }

    /** The animations that [user] asked the web API for. */
    private fun animationsSentBy(user: String) = synchronized(BackendServer.RECEIVED) {
        BackendServer.RECEIVED.filter {
            it.method == "POST" && it.path == "v1/images/generations" && it.header("authorization")?.contains(token(user)) == true &&
                it.json().get("type").asString == "image/animate"
        }
    }

    private fun token(user: String) =
        android.util.Base64.encodeToString("{\"sub\":\"$user\"}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)

    /** Runs [count] generations through the creative lab engine, as the lab does, and waits for them. */
    private fun useFreeGenerations(count: Int) {
        val store = GlobalContext.get().get<GenerationStore>()
        repeat(count) { i ->
            runBlocking { GlobalContext.get().get<CreativeLabApi>().createGeneration(CreativeLabTask(UUID.randomUUID().toString(), CreativeLabService.CREATE, "prompt $i")) }
        }
        idleUntil(20) { runBlocking { store.state().first() }.let { rows -> rows.size >= count && rows.none { it.status == "LOADING" } } }
    }

    /** A later session's start opens what's new; its video card's button opens video generation, signed in as [user] (null: signed out). */
    private fun openVideoGen(user: String?): Pair<StartedApp, View> {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putLong(PreferenceKey.SESSION, 2)
        val app = StartedApp.start()
        if (user != null) storage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.${token(user)}.s")
        app.chooseInWhatsNew(WhatsNewItem.VIDEO_GEN)
        // The main screen opens the chosen item after a short pause.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return app to app.await<VideoGenHostFragment>().requireView()
    }
}

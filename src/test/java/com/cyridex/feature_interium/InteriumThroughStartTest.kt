/*
 * Drives interior design from a started app: what's new opens the landing, and its button opens
 * the decor wizard. The helper decorate picks a room photo once, types a decor and generates. Rows
 * read from the generation store show each request's status and prompt. One test checks the
 * request sent to the generations endpoint and the file saved to the gallery. The other uses up
 * the free generations until the fourth fails, then follows back to the limit dialog and its
 * paywall.
 */
package com.cyridex.feature_interium

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.MediaStore
import backend.BackendServer
import com.cyridex.feature_chat.DetailedImageScreenTest
import java.io.File
import org.robolectric.Robolectric
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_interium.presentation.navigation.InteriumHostFragment
import com.cyridex.feature_whats_new.chooseInWhatsNew
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import unnamed.GenerationStore
import unnamed.PreferenceKey
import unnamed.WhatsNewItem

/**
 * Interior design from the app's start: what's new's card opens it, a room photo and a decor are
 * generated through the web API and the result shown and saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class InteriumThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun roomPhotoAndDecorAreGeneratedAndTheResultShown() {
        val (app, screen) = openWizard()
        decorate(app, screen, "Winter holidays")

        // Generation goes through the web API, so the wait is up to 20.
        idleUntil(20) { "Your decorated room" in screen.composeTexts() }
        // single asserts that this run stored exactly one generation.
        val row = rows().single()
        assertEquals(listOf("SUCCESS", "Winter holidays"), listOf(row.status, row.prompt))
        // The last body sent to the generations endpoint, which carries the type, the preset and
        // the decor as a preset parameter.
        val sent = BackendServer.RECEIVED.last { it.path == "v1/images/generations" }.json()
        assertEquals("image/edit", sent.get("type").asString)
        val params = sent.getAsJsonObject("params")
        assertEquals("iterium_decor", params.get("preset").asString)
        assertEquals("Winter holidays", params.get("preset_params").asJsonObject.get("decor").asString)

        // Saved to the device's pictures: the kept picture's bytes.
        val gallery = Robolectric.buildContentProvider(DetailedImageScreenTest.Gallery::class.java)
            .create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        screen.clickText("Save to gallery")
        idleUntil { "Saved to the gallery" in screen.composeTexts() }
        assertEquals(listOf("decor-${row.id}.png"), gallery.names)
        // The gallery's one file must hold the same bytes as the row's local image.
        assertEquals(File(Uri.parse(row.localImagePath).path!!).readBytes().toList(), gallery.files.single().readBytes().toList())
    }

    @Test
    fun pastTheFreeGenerationsTheWizardOffersToRemoveTheLimits() {
        // A token for the user decor-free, who gets no grant, so the free limit applies.
        val payload = android.util.Base64.encodeToString("{\"sub\":\"decor-free\"}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
        GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.$payload.s")
        val (app, screen) = openWizard()
        // After each of the first three, Done returns to the form for the next decor; the fourth's
        // result is left open, since its failure message is checked next.
        for (decor in listOf("one", "two", "three", "four")) {
            decorate(app, screen, decor)
            // A row with a status other than LOADING means that decor's generation has finished,
            // whether it succeeded or failed.
            idleUntil(20) { rows().any { it.prompt == decor && it.status != "LOADING" } }
            if (decor != "four") {
                idleUntil { "Done" in screen.composeTexts() }
                screen.clickText("Done")
                idleUntil { "Generate" in screen.composeTexts() }
            }
        }
        assertEquals("ERROR", rows().single { it.prompt == "four" }.status)
        idleUntil { "Generation failed. Please try again." in screen.composeTexts() }
        // Back (Close leads to the landing) returns to the wizard, whose limit dialog offers the subscription's banner.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The dialog helper returns null until a dialog is showing, so this polls until the limit
        // dialog appears.
        idleUntil { dialog()?.composeTexts()?.contains("Limit reached") == true }
        dialog()!!.clickText("Remove limits")
        app.await<HtmlWebViewFragment>()
    }

    /** A later session's start opens what's new; its interior design card opens the landing, whose button opens the decor wizard. */
    private fun openWizard(): Pair<StartedApp, View> {
        // A session count of 2 makes the start open what's new.
        GlobalContext.get().get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 2)
        val app = StartedApp.start()
        app.chooseInWhatsNew(WhatsNewItem.INTERIUM)
        // Advances the main looper's clock by a second, so work posted with a delay runs before
        // the host fragment is awaited.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val screen = app.await<InteriumHostFragment>().requireView()
        idleUntil { "Decorate a room" in screen.composeTexts() }
        screen.clickText("Decorate a room")
        idleUntil { "Generate" in screen.composeTexts() }
        return app to screen
    }

    /** The room's photo from the gallery, the decor typed, generate. */
    private fun decorate(app: StartedApp, screen: View, decor: String) {
        // The chosen photo stays between generations, so the gallery is used only when the form
        // does not already show one.
        if ("Room photo chosen" !in screen.composeTexts()) {
            screen.clickText("Gallery")
            app.pickFromGallery(640, 480)
            idleUntil { "Room photo chosen" in screen.composeTexts() }
        }
        // The decor field is taken as the first node that accepts SetText.
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(decor))
        // Generate is clicked only once it is enabled, that is, once the photo and the decor are
        // both set.
        idleUntil { screen.semanticsNodes().any { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) && "Generate" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } } }
        screen.clickText("Generate")
        // The form's Generate text going away marks that the generation has started.
        idleUntil { "Generate" !in screen.composeTexts() }
    }

    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /**
     * The store's first emission, read once.
     */
    private fun rows() = runBlocking { GlobalContext.get().get<GenerationStore>().state().first() }
}

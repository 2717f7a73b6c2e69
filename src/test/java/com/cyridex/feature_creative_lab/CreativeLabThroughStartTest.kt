/*
 * Drives the creative lab from a real app start and checks what it sends to and gets back from the
 * web API. Each test first calls openLab, which starts the app and sets the shared app field that
 * pickFromGallery, await and fragment lookups use later. Prompts go in through generate, which
 * types into the Compose field with the SetText semantics action and waits for the field to empty.
 * Results are read from two places: the GenerationStore rows through runBlockingRows, and the
 * requests that BackendServer recorded in RECEIVED. signIn writes a token into storage before a
 * generation, so that request carries that user.
 */
package com.cyridex.feature_creative_lab

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import backend.CreativeLabRoutes
import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import com.cyridex.feature_whats_new.chooseInWhatsNew
import testing.semanticsNodes
import unnamed.GenerationStore
import unnamed.WhatsNewItem
import android.view.View
import java.io.File
import storage.KeyValueStorage
import unnamed.PreferenceKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The creative lab from the app's start: what's new's transform card opens it, a prompt is generated
 * through the web API and its picture kept; a gallery picture is edited in the chosen ratio; past the
 * free generations the limit's dialog opens the paywall; a blocked user's refusal shows its reason.
 */
@RunWith(RobolectricTestRunner::class)
class CreativeLabThroughStartTest {
    /**
     * Koin is stopped after each test so that the next StartedApp.start builds a fresh context and
     * no bindings carry over.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun promptInTheLabIsGeneratedAndItsPictureShownAndKept() {
        val lab = openLab()
        generate(lab, "A red fox in snow")

        val store = GlobalContext.get().get<GenerationStore>()
        // The wait ends only when some row has a local image path, that is, once the picture has
        // been written to the device and not merely generated.
        idleUntil(20) { runBlockingRows(store).any { it.localImagePath != null } }
        // single() also checks that this one prompt produced exactly one row.
        val row = runBlockingRows(store).single()
        assertEquals("SUCCESS", row.status)
        assertEquals("A red fox in snow", row.prompt)
        // The picture kept on the device is the one drawn for the request's 9:16 ratio.
        val picture = javax.imageio.ImageIO.read(File(android.net.Uri.parse(row.localImagePath).path!!))
        // 288 by 512 is 9:16, since 288 / 9 = 32 and 512 / 16 = 32.
        assertEquals(listOf(288, 512), listOf(picture.width, picture.height))
        idleUntil { "SUCCESS" in lab.composeTexts() }
        // single() fails if the server recorded no generation request or more than one.
        val sent = BackendServer.RECEIVED.single { it.path == "v1/images/generations" }.json()
        assertEquals("image/create", sent.get("type").asString)
        assertEquals("9:16", sent.getAsJsonObject("params").get("aspect_ratio").asString)
    }

    @Test
    fun aSignedInUserWithoutSubscriptionIsRefusedPastTheFreeGenerations() {
        val lab = openLab()
        signIn("lab-free")
        val store = GlobalContext.get().get<GenerationStore>()
        for (prompt in listOf("one", "two", "three", "four")) {
            generate(lab, prompt)
            // Each prompt waits until no row is LOADING and its own row exists, so the four
            // requests run one after another and each outcome belongs to its prompt.
            idleUntil(20) { runBlockingRows(store).none { it.status == "LOADING" } && runBlockingRows(store).any { it.prompt == prompt } }
        }
        val rows = runBlockingRows(store).associate { it.prompt to it.status }
        // Under this user, the first three prompts succeed and the fourth is refused.
        assertEquals(mapOf("one" to "SUCCESS", "two" to "SUCCESS", "three" to "SUCCESS", "four" to "ERROR"), rows)
        idleUntil { "Generation failed. Please try again." in lab.composeTexts() }
        // The free limit's dialog offers the subscription: its paywall opens.
        idleUntil { dialog()?.composeTexts()?.contains("Your free generations are used") == true }
        dialog()!!.clickText("Get premium")
        app.await<HtmlWebViewFragment>()
    }

    @Test
    fun aBlockedUserIsToldWhyInTheRestrictionDialog() {
        val lab = openLab()
        signIn("lab-blocked")
        // The block is registered after sign-in and before generate, so the generation request is
        // the one that gets refused.
        CreativeLabRoutes.block("lab-blocked", "Account blocked", "Your requests broke the rules.")
        generate(lab, "A castle")
        idleUntil { dialog()?.composeTexts()?.contains("Account blocked") == true }
        assertTrue("Your requests broke the rules." in dialog()!!.composeTexts())
        dialog()!!.clickText("Close")
        // dialog() turns null once the latest dialog stops showing, which proves that Close
        // dismissed it.
        idleUntil { dialog() == null }
        assertNull(dialog())
    }

    @Test
    fun aPictureFromTheGalleryIsEditedInTheChosenRatio() {
        val lab = openLab()
        // Attach a picture and remove it, then attach one again.
        lab.clickText("Add picture")
        app.pickFromGallery(320, 240)
        idleUntil { "Pictures attached: 1" in lab.composeTexts() }
        lab.clickText("Remove picture")
        idleUntil { "Pictures attached: 1" !in lab.composeTexts() }
        // The remove button goes away together with the attachment count.
        assertTrue("Remove picture" !in lab.composeTexts())
        lab.clickText("Add picture")
        app.pickFromGallery(320, 240)
        idleUntil { "Pictures attached: 1" in lab.composeTexts() }
        // The settings: a square picture.
        lab.clickText("Aspect ratio: 9:16")
        idleUntil { "1:1" in lab.composeTexts() }
        lab.clickText("1:1")
        idleUntil { "Aspect ratio: 1:1" in lab.composeTexts() }
        generate(lab, "Make it a watercolor")

        // The list is read under its own lock while requests may still be recorded. The filter
        // uses method, path and this prompt, so earlier requests don't match.
        fun generations() = synchronized(BackendServer.RECEIVED) {
            BackendServer.RECEIVED.filter { it.method == "POST" && it.path == "v1/images/generations" && "Make it a watercolor" in it.body }
        }
        idleUntil(20) { generations().isNotEmpty() }
        val sent = generations().single().json()
        assertEquals("image/edit", sent.get("type").asString)
        assertEquals("1:1", sent.getAsJsonObject("params").get("aspect_ratio").asString)
        // Once the edit request is sent, the attachment is cleared from the screen.
        assertTrue("Pictures attached: 1" !in lab.composeTexts())

        // A picture gone from the device before its upload: the edit fails rather than loading on.
        lab.clickText("Add picture")
        app.pickFromGallery(320, 240)
        idleUntil { "Pictures attached: 1" in lab.composeTexts() }
        // The picked copy in the cache is deleted before generating, so the upload finds no file.
        File(app.activity.cacheDir, "picked.jpg").delete()
        generate(lab, "Make it a sketch")
        val store = GlobalContext.get().get<GenerationStore>()
        idleUntil(20) { runBlockingRows(store).any { it.prompt == "Make it a sketch" && it.status != "LOADING" } }
        val failed = runBlockingRows(store).single { it.prompt == "Make it a sketch" }
        assertEquals(listOf("ERROR", "Generation failed. Please try again."), listOf(failed.status, failed.errorMessage))

        // Clear empties the prompt; back leaves the lab.
        lab.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a draft"))
        // The Clear action shows only while the prompt holds text, so its appearing confirms the
        // draft was set.
        idleUntil { "Clear" in lab.composeTexts() }
        lab.clickText("Clear")
        idleUntil { "Clear" !in lab.composeTexts() }
        // Nodes without editable text count as empty strings, so the check covers every node.
        assertTrue("a draft" !in lab.semanticsNodes().map { it.config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }.text })
        lab.clickText("Back")
        idleUntil { app.fragment<CreativeLabHostFragment>() == null }
        assertNull(app.fragment<CreativeLabHostFragment>())
    }

    /**
     * This field is set by openLab, so any use of it before openLab runs throws.
     */
    private lateinit var app: StartedApp

    /**
     * A later session's start opens what's new; its transform card's button opens the lab on its
     * transform tab, whose create tab holds the prompt.
     */
    private fun openLab(): View {
        // SESSION is written before the start, so the start reads 2 from storage.
        GlobalContext.get().get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 2)
        app = StartedApp.start()
        app.chooseInWhatsNew(WhatsNewItem.TRANSFORM_IMAGE)
        // The main screen opens the chosen item after a short pause.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val lab = app.await<CreativeLabHostFragment>().requireView()
        idleUntil { "Create" in lab.composeTexts() }
        // Generate is absent on the transform tab, which shows that the lab opened there and not
        // on the create tab.
        assertTrue("Generate" !in lab.composeTexts())
        lab.clickText("Create")
        idleUntil { "Generate" in lab.composeTexts() }
        return lab
    }

    /** Signed in to the web API as [user] (an access token whose "sub" names it). */
    private fun signIn(user: String) {
        // The token has three dot-joined parts, and only the middle one carries data: for
        // "lab-free" it is the URL-safe Base64 of {"sub":"lab-free"}, without padding line breaks.
        val payload = android.util.Base64.encodeToString("{\"sub\":\"$user\"}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
        GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.$payload.s")
    }

    /**
     * getLatestDialog can return a dialog that was already dismissed; takeIf drops it, and the
     * decor view is returned so its texts can be searched.
     */
    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun generate(lab: View, prompt: String) {
        // The first node that accepts SetText is taken to be the prompt field.
        lab.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(prompt))
        // The wait is for a clickable, enabled node whose text includes "Generate", since the
        // button may be disabled until the prompt registers.
        idleUntil { lab.semanticsNodes().any { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) && "Generate" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } } }
        lab.clickText("Generate")
        // The prompt disappearing from every editable text marks that the submission was taken.
        idleUntil { prompt !in lab.semanticsNodes().flatMap { it.config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }.let { t -> listOf(t.text) } } }
    }

    /**
     * first() takes the store's current emission, and runBlocking lets the test thread wait for
     * it.
     */
    private fun runBlockingRows(store: GenerationStore) = runBlocking { store.state().first() }
}

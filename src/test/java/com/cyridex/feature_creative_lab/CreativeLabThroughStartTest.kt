package com.cyridex.feature_creative_lab

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import unnamed.GenerationStore
import unnamed.PromoSource
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The creative lab from the app's start: the main screen's lab action opens it, a prompt is generated through the web API and its picture kept. */
@RunWith(RobolectricTestRunner::class)
class CreativeLabThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun promptInTheLabIsGeneratedAndItsPictureShownAndKept() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().viewModel().navigateByFeature(PromoSource.MAIN)
        val lab = app.await<CreativeLabHostFragment>().requireView()
        idleUntil { "Generate" in lab.composeTexts() }

        lab.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A red fox in snow"))
        idleUntil { lab.semanticsNodes().any { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) && "Generate" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } } }
        lab.clickText("Generate")

        val store = GlobalContext.get().get<GenerationStore>()
        idleUntil(20) { runBlockingRows(store).any { it.localImagePath != null } }
        val row = runBlockingRows(store).single()
        assertEquals("SUCCESS", row.status)
        assertEquals("A red fox in snow", row.prompt)
        // The picture kept on the device is the one drawn for the request's 9:16 ratio.
        val picture = javax.imageio.ImageIO.read(File(android.net.Uri.parse(row.localImagePath).path!!))
        assertEquals(listOf(288, 512), listOf(picture.width, picture.height))
        idleUntil { "SUCCESS" in lab.composeTexts() }
        val sent = BackendServer.RECEIVED.single { it.path == "v1/images/generations" }.json()
        assertEquals("image/create", sent.get("type").asString)
        assertEquals("9:16", sent.getAsJsonObject("params").get("aspect_ratio").asString)
    }

    private fun runBlockingRows(store: GenerationStore) = runBlocking { store.state().first() }
}

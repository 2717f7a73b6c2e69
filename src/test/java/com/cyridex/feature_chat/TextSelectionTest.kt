/*
 * Checks the text selection screen on its own. Each test builds a bare FragmentActivity, adds
 * TextSelectionFragment with its navigation args to the content view, waits until the Compose tree
 * holds the given text, and then searches the semantics nodes by exact text. The SUBTITLES type
 * shows a Subtitles title and a Copy button whose click puts the text on the clipboard; the BASIC
 * type shows the text without a Copy button. Koin starts with the app's feature modules before
 * each test and stops after it.
 */
package com.cyridex.feature_chat

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import app.di.FeatureModules
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragmentArgs
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.semanticsNodes

/** The chat's text selection screen, built from the app's Koin modules: the text shows and copies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextSelectionTest {
    /**
     * A getter, so each access reads Robolectric's application for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startKoin { androidContext(app); modules(FeatureModules.modules) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun open(text: String, type: TextSelectionScreenType): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TextSelectionFragment().apply { arguments = TextSelectionFragmentArgs(text, type).toBundle() }
        // commitNow adds the fragment before it returns, so its view exists for the requireView
        // calls below; otherwise requireView would throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The Compose content composes after the view exists, so the test waits for the text's
        // node.
        idleUntil { fragment.requireView().semanticsNodes().labelled(text) != null }
        return fragment.requireView().semanticsNodes()
    }

    /**
     * Null when no node's Text equals the label exactly; a label that is only part of a longer
     * text does not match.
     */
    private fun List<SemanticsNode>.labelled(label: String) =
        firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == label } }

    @Test
    fun subtitlesShowAndCopyToTheClipboard() {
        val nodes = open("Kotlin is a language.", TextSelectionScreenType.SUBTITLES)
        assertTrue(nodes.labelled("Subtitles") != null && nodes.labelled("Kotlin is a language.") != null)

        // Runs the Copy node's click action directly.
        nodes.labelled("Copy")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        idleUntil { clipboard.primaryClip != null }
        assertEquals("Kotlin is a language.", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun plainTextHasNoCopyButton() {
        val nodes = open("Some answer", TextSelectionScreenType.BASIC)
        // For BASIC, labelled("Copy") returns null because no node has that text.
        assertTrue(nodes.labelled("Some answer") != null && nodes.labelled("Copy") == null)
    }
}

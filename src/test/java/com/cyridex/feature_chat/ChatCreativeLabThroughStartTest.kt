package com.cyridex.feature_chat

import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.signIn
import testing.typeAndSend

/**
 * The chat's ways to the creative lab: the main screen's Tools open the chat with its tools sheet,
 * whose Creative studio opens the lab; a picture request offers the lab with the request. Apart from
 * the chat's other tests: after them, an action that a chat sends from its start can be lost to a
 * screen whose collector starts later.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCreativeLabThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun mainScreenToolsOpenTheChatsToolsSheetWhoseCreativeStudioOpensTheLab() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().requireView().clickText("Tools")
        val sheet = app.await<ToolsBottomSheetFragment>().requireDialog().window!!.decorView
        idleUntil { "Creative studio" in sheet.composeTexts() }
        assertTrue("Web search" in sheet.composeTexts())
        sheet.clickText("Creative studio")
        idleUntil { app.fragments().any { it.javaClass.simpleName == "CreativeLabHostFragment" && it.isResumed } }
        assertEquals("chat_tools", app.fragments().first { it.javaClass.simpleName == "CreativeLabHostFragment" }.requireArguments().getString("source"))
    }

    @Test
    fun pictureRequestOffersTheCreativeLabWithTheRequest() {
        val app = StartedApp.start()
        signIn("user-fox")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend("Draw a red fox")
        idleUntil { "Make pictures in the creative lab" in screen.composeTexts() }
        screen.clickText("Make pictures in the creative lab")
        idleUntil { app.fragments().any { it.javaClass.simpleName == "CreativeLabHostFragment" && it.isResumed } }
        val lab = app.fragments().first { it.javaClass.simpleName == "CreativeLabHostFragment" }
        assertEquals(listOf("chat", "Draw a red fox"), listOf(lab.requireArguments().getString("source"), lab.requireArguments().getString("prompt")))

        // Back in the chat, the banner closes.
        app.navHost.navController.popBackStack()
        val back = app.await<ChatFragment>().requireView()
        idleUntil { "Make pictures in the creative lab" in back.composeTexts() }
        back.clickText("Close")
        idleUntil { "Make pictures in the creative lab" !in back.composeTexts() }
        assertTrue(app.await<ChatFragment>().viewModel.viewState.value.items.none { it is ChatItem.CreativeLabBannerItem })
    }
}

package com.cyridex.feature_whats_new

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import unnamed.PreferenceKey
import unnamed.WhatsNewItem

/** A start after the first session with news not shown yet: the main screen opens the what's new sheet; a card's button opens its feature. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aLaterSessionOpensTheNewsAndACardsButtonOpensItsFeature() {
        // ChatApp has counted this start as the first session; one more makes it a later one.
        GlobalContext.get().get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 2)
        val app = StartedApp.start()
        app.await<MainScreenFragment>()
        val list = app.await<WhatsNewBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter?.itemCount == WhatsNewItem.entries.size }
        assertEquals(WhatsNewItem.entries.size, list.adapter?.itemCount)
        assertEquals("Translator", app.chooseInWhatsNew(WhatsNewItem.TRANSLATOR))

        // The main screen hands the chosen item to its view model, which opens the translator chat after a short pause.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<ChatFragment>() != null }
        assertTrue(app.await<ChatFragment>().args.withTranslator)
        assertEquals(null, app.fragment<WhatsNewBottomSheetFragment>())
    }
}

/** Taps the button of [item]'s card in the shown what's new sheet; gives the card's title. */
internal fun StartedApp.chooseInWhatsNew(item: WhatsNewItem): String {
    val list = await<WhatsNewBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
    // The cards come from a background load: a scroll before they are there would leave the list at its top.
    idleUntil { (list.adapter?.itemCount ?: 0) > item.ordinal }
    list.scrollToPosition(item.ordinal)
    idleUntil { list.findViewHolderForAdapterPosition(item.ordinal) != null }
    val card = list.findViewHolderForAdapterPosition(item.ordinal)!!.itemView
    card.findViewById<Button>(R.id.whatsNewItemButton).performClick()
    return card.findViewById<TextView>(R.id.titleView).text.toString()
}

package com.cyridex.feature_whats_new

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.R
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import unnamed.PreferenceKey

/** A start after the first session with news not shown yet: the main screen opens the what's new sheet; a card's button hands its item back. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aLaterSessionOpensTheNewsAndACardsButtonHandsItsItemToTheMainScreen() {
        // ChatApp has counted this start as the first session; one more makes it a later one.
        GlobalContext.get().get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 2)
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        var chosen: Any? = null
        main.parentFragmentManager.setFragmentResultListener(WhatsNewBottomSheetFragment.REQUEST_KEY, main) { _, bundle ->
            chosen = bundle.getSerializable(WhatsNewBottomSheetFragment.REQUEST_KEY)
        }
        val sheet = app.await<WhatsNewBottomSheetFragment>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount == WhatsNewItem.entries.size }

        list.getChildAt(0).findViewById<Button>(R.id.whatsNewItemButton).performClick()
        idleUntil { chosen != null }
        assertEquals(WhatsNewItem.PDF_SUMMARY, chosen)
    }
}

package com.cyridex.feature_whats_new

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.R
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/** The what's new sheet over the main screen lists the news; a card's button hands its item back. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aCardsButtonHandsItsItemToTheMainScreen() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        var chosen: Any? = null
        main.parentFragmentManager.setFragmentResultListener(WhatsNewBottomSheetFragment.REQUEST_KEY, main) { _, bundle ->
            chosen = bundle.getSerializable(WhatsNewBottomSheetFragment.REQUEST_KEY)
        }
        // What the main screen does for its NavigateToWhatsNewAction.
        NavHostFragment.findNavController(main).navigate(R.id.whatsNewBottomSheetFragment)
        val sheet = app.await<WhatsNewBottomSheetFragment>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount == WhatsNewItem.entries.size }

        list.getChildAt(0).findViewById<Button>(R.id.whatsNewItemButton).performClick()
        idleUntil { chosen != null }
        assertEquals(WhatsNewItem.PDF_SUMMARY, chosen)
    }
}

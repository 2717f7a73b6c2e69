package unnamed

import android.view.View
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import com.cyridex.feature_main_screen.presentation.Screen

/** The main screen's fragment as its content sees it: the view model behind the tabs. */
interface MainScreenHost {
    fun viewModel(): MainScreenViewModel
}

/** What the main screen's tabs ask of it: open a chat of the history, or a new one. */
interface MainScreenListener {
    fun openChat(chatId: String, source: String, isAllChats: Boolean)

    fun openNewChat(source: String)
}

/** Builds the tabs' view and shows a tab in it. */
interface MainScreenNavigator {
    fun createTabsView(): View

    fun openScreen(screen: Screen)
}

/** The main screen's services, bound in its Koin module. */
interface MainScreenService

/*
 * Carries the main screen's UI state: active screen, badge visibility and free-message count, plus
 * the screen's index, taken once when the state is built.
 */
package app.main.screen

import com.cyridex.feature_main_screen.presentation.Screen
import freemessages.NumberFreeMessages
import uistate.UiState

data class MainScreenViewState(
    val currentScreen: Screen,
    val isFreeMessagesBadgeVisible: Boolean,
    val numberFreeMessages: NumberFreeMessages,
) : UiState {
    val screenIndex: Int = currentScreen.index
}

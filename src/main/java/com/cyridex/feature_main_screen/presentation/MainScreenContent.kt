package com.cyridex.feature_main_screen.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.MainScreenHost
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator

/** The main screen: the tab that the view model selects, over the bottom navigation. */
@Composable
fun MainScreenContent(
    listener: MainScreenListener,
    host: MainScreenHost,
    navigator: MainScreenNavigator,
    onBack: () -> Unit,
) {
    val state by host.viewModel().viewState.collectAsState()
    AndroidView(factory = { navigator.createTabsView() })
    LaunchedEffect(state.currentScreen) {
        navigator.openScreen(state.currentScreen)
    }
}

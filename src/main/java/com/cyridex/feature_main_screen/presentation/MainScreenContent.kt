package com.cyridex.feature_main_screen.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.MainScreenClickAction
import unnamed.MainScreenHost
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator

/** The main screen: the settings button over the tab that the view model selects and the bottom navigation. */
@Composable
fun MainScreenContent(
    listener: MainScreenListener,
    host: MainScreenHost,
    navigator: MainScreenNavigator,
    onBack: () -> Unit,
) {
    val state by host.viewModel().viewState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        // The tab host keeps the whole screen; the button lies over its top end.
        AndroidView(factory = { navigator.createTabsView() }, modifier = Modifier.fillMaxSize())
        // Any kind past 2 sends the view model's NavigateToSettingsAction.
        TextButton(onClick = { MainScreenClickAction(listener as MainScreenFragment, 3).invoke() }, modifier = Modifier.align(Alignment.TopEnd)) { Text("Settings") }
    }
    LaunchedEffect(state.currentScreen) {
        navigator.openScreen(state.currentScreen)
    }
}

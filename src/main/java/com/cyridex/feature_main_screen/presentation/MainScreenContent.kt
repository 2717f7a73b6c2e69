package com.cyridex.feature_main_screen.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.MainScreenClickAction
import unnamed.MainScreenHost
import unnamed.MainScreenListener
import unnamed.MainScreenNavigator

/** The main screen: its buttons over the tab that the view model selects and the bottom navigation. */
@Composable
fun MainScreenContent(
    listener: MainScreenListener,
    host: MainScreenHost,
    navigator: MainScreenNavigator,
    onBack: () -> Unit,
) {
    val state by host.viewModel().viewState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        // The tab host keeps the whole screen; the buttons lie over its top end.
        AndroidView(factory = { navigator.createTabsView() }, modifier = Modifier.fillMaxSize())
        // Each button is its MainScreenClickAction kind: 0 an empty chat with its tools open, 1 and 2
        // an empty chat, any kind past 2 the view model's NavigateToSettingsAction.
        Row(Modifier.align(Alignment.TopEnd)) {
            listOf("Tools", "Ask", "New chat", "Settings").forEachIndexed { kind, label ->
                TextButton(onClick = { MainScreenClickAction(listener as MainScreenFragment, kind).invoke() }) { Text(label) }
            }
        }
    }
    LaunchedEffect(state.currentScreen) {
        navigator.openScreen(state.currentScreen)
    }
}

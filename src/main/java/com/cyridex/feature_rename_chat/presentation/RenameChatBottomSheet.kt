package com.cyridex.feature_rename_chat.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R

/**
 * The rename sheet: the chat's name to edit, focused with the keyboard shown on open; OK only once
 * the name is new and not empty.
 */
@Composable
fun RenameChatBottomSheet(
    state: RenameChatViewModel.RenameChatViewState,
    onCloseClicked: () -> Unit,
    onOkClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Once the sheet's window has the focus: the keyboard can only show for a focused window.
    val windowFocused = LocalWindowInfo.current.isWindowFocused
    LaunchedEffect(windowFocused) {
        if (windowFocused) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            Text(stringResource(R.string.rename_chat_title), Modifier.weight(1f))
            TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.history_menu_close)) }
        }
        OutlinedTextField(state.name, onNameChanged, Modifier.fillMaxWidth().focusRequester(focusRequester))
        Button(onOkClicked, Modifier.fillMaxWidth(), enabled = state.hasChanges) {
            Text(stringResource(R.string.rename_chat_ok))
        }
    }
}

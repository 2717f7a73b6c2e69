/*
 * Renders the voice input sheet from plain values and callbacks and keeps no state of its own.
 * While the language list is visible, it shows only that list. Otherwise it shows the language and
 * close row, then either the error with a retry or the recognized text with a stop button, and
 * finally the insert and send buttons. A non-null voiceError takes precedence and hides voiceText.
 */
package com.cyridex.feature_voice_input.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.language2.AppLanguage
import com.cyridex.feature_voice_input.R

/**
 * The voice input sheet: the language it listens in, the recognized text or the error, and the
 * buttons that insert or send the text; the language list replaces it while it is open.
 */
@Composable
fun VoiceInputContent(
    voiceText: String?,
    voiceError: Int?,
    selectedLangLabel: String?,
    isSendEnabled: Boolean,
    isLanguageListVisible: Boolean,
    languageList: List<AppLanguage>,
    onLanguageClick: () -> Unit,
    onLanguageSelected: (AppLanguage) -> Unit,
    onVoiceStart: () -> Unit,
    onClose: () -> Unit,
    onInsertText: () -> Unit,
    onSend: () -> Unit,
    onVoiceStop: () -> Unit,
) {
    // The early return keeps the header and buttons out of composition while the list shows.
    // Selecting a language only calls onLanguageSelected, so hiding the list is the caller's job.
    if (isLanguageListVisible) {
        LazyColumn(Modifier.fillMaxWidth()) {
            items(languageList) { language ->
                Text(language.label, Modifier.fillMaxWidth().clickable { onLanguageSelected(language) }.padding(16.dp))
            }
        }
        return
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            // A null label shows an empty button that still opens the list.
            TextButton(onClick = onLanguageClick) { Text(selectedLangLabel.orEmpty()) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.voice_input_close)) }
        }
        if (voiceError != null) {
            // voiceError is used as a string resource id, so an id that does not exist makes the
            // resource lookup throw.
            Text(stringResource(voiceError))
            // Retry reuses onVoiceStart, the same callback that starts listening.
            TextButton(onClick = onVoiceStart) { Text(stringResource(R.string.voice_input_retry)) }
        } else {
            // Null and empty text both show the listening label; for example, "" becomes null
            // through ifEmpty and falls back to voice_input_listening.
            Text(voiceText?.ifEmpty { null } ?: stringResource(R.string.voice_input_listening))
            TextButton(onClick = onVoiceStop) { Text(stringResource(R.string.voice_input_stop)) }
        }
        Row {
            // Insert and send share isSendEnabled, so they are always enabled or disabled
            // together.
            Button(onClick = onInsertText, enabled = isSendEnabled) { Text(stringResource(R.string.voice_input_insert)) }
            Button(onClick = onSend, enabled = isSendEnabled) { Text(stringResource(R.string.voice_input_send)) }
        }
    }
}

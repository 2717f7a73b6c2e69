package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

/**
 * The chat settings sheet: one row a model (the chosen one in bold, a pro model marked while the
 * user is free), then one a response length and one a tone (the chosen ones in bold), and a close
 * button. Nothing shows once a dismiss is under way; a back press on the sheet asks for its dismiss.
 */
@Composable
fun AnimatedItem(
    state: BaseChatSettingsViewModel.ChatSettingsViewState,
    onContainerClick: (() -> Unit)?,
    onLlmClick: (LLM) -> Unit,
    onLengthClick: (ResponseLength) -> Unit,
    onToneClick: (ResponseTone) -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    isDismissing: MutableState<Boolean>,
) {
    if (isDismissing.value) return
    BackHandler(onBack = onDismissRequest)
    @Composable
    fun Choice(text: String, selected: Boolean, onClick: () -> Unit) =
        Text(text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp))
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp).clickable(enabled = onContainerClick != null) { onContainerClick?.invoke() }) {
        state.items.forEach { item ->
            Text(
                text = if (item.isPro) stringResource(R.string.chat_settings_pro_model, item.llm.label) else item.llm.label,
                fontWeight = if (item.isSelected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.clickable { onLlmClick(item.llm) }.padding(vertical = 8.dp),
            )
        }
        Text(stringResource(R.string.chat_settings_response_length), fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        ResponseLength.entries.forEach { Choice(stringResource(it.textRes), it == state.chatSettings.responseLength) { onLengthClick(it) } }
        Text(stringResource(R.string.chat_settings_response_tone), fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        ResponseTone.entries.forEach { Choice(stringResource(it.textRes), it == state.chatSettings.responseTone) { onToneClick(it) } }
        Text(stringResource(R.string.chat_settings_close), Modifier.clickable(onClick = onDismiss).padding(vertical = 8.dp))
    }
}

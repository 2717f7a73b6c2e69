/*
 * Draws the lab from the view model's state and sends user input back to it. State arrives from
 * viewModel.state and is cast to CreativeLabViewState. It is then read by the layout, by
 * PromptInput and by LimitDialogs, and each edit goes through a local update helper that copies
 * the state inside viewModel.updateState. One-shot actions come through eventFlow into a
 * LaunchedEffect, which routes them to the navigator, the picker, toasts, focus or back. Generate
 * launches sendImageRequestCoroutine with the current tab, attachments, prompt, ratio and model.
 */
package com.cyridex.feature_creative_lab.navigation

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.AspectRatio
import unnamed.CreativeLabNavigator
import unnamed.CreativeLabViewModel
import unnamed.CreativeLabViewModel.CreativeLabAction
import unnamed.CreativeLabViewModel.CreativeLabViewState
import unnamed.ImageModel
import unnamed.SegmentPosition
import unnamed.sendImageRequestCoroutine

/**
 * The creative lab: back and the title, the create and transform tabs; on the create tab the feed
 * of generations (newest first) with each one's state and, once it is done, its picture, then the
 * prompt with its clear button, the attached pictures (each removable), attach, the aspect ratio and
 * model settings and Generate. The limits' and the restriction's dialogs show over it; the view
 * model's actions go to [navigator] (sign-in, subscription), the picker and messages.
 */
@Composable
internal fun CreativeLabScreen(navigator: CreativeLabNavigator) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes.
    val viewModel: CreativeLabViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    // The state flow must only emit CreativeLabViewState, because this as cast throws on any other
    // type.
    val labState = state as CreativeLabViewState
    // Coroutines launched in this scope are cancelled when the screen leaves composition. That
    // covers the sign-in and purchase success callbacks and generation.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The dispatcher is null when no owner is provided, and the back action then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val focusManager = LocalFocusManager.current
    val promptFocus = remember { FocusRequester() }
    // GetMultipleContents hands back the chosen Uris, an empty list if the user cancels, and they
    // go to addAttachments unchanged.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.addAttachments(uris)
    }
    // Lets callers write a plain copy: for example, update { copy(promptText = "") } sets the
    // prompt to empty inside updateState. The receiver there is cast the same way as the state
    // above.
    fun update(change: CreativeLabViewState.() -> CreativeLabViewState) =
        viewModel.updateState { (this as CreativeLabViewState).change() }

    // Keyed on viewModel, the collection starts once and restarts only if the instance changes.
    // Events emitted while the screen is out of composition are not handled here.
    LaunchedEffect(viewModel) {
        // For sign-in and subscription, onSuccess runs only when the result is true, so a
        // cancelled sign-in or purchase drops the action.
        viewModel.eventFlow.collect { action ->
            when (action) {
                is CreativeLabAction.ShowLoginSheetAction ->
                    navigator.navigateToSignIn(action.source) { signedIn -> if (signedIn) scope.launch { action.onSuccess() } }
                is CreativeLabAction.NavigateToSubscriptionAction ->
                    navigator.navigateToSubscription(
                        action.placement,
                        { purchased -> if (purchased) scope.launch { action.onSuccess() } },
                        action.authNavSource ?: AuthNavSource(AuthNavSource.Placement.CREATIVE_STUDIO),
                    )
                is CreativeLabAction.ShowAttachmentPickerAction -> picker.launch("image/*")
                is CreativeLabAction.ShowAttachmentLimitReachedAction -> Toast.makeText(
                    context,
                    context.getString(R.string.creative_lab_attachment_limit, action.maxImages),
                    Toast.LENGTH_SHORT,
                ).show()
                // Branches without is match these actions by equality, because they are single
                // objects rather than classes with fields.
                CreativeLabAction.ShowAttachmentAlreadyAddedAction ->
                    Toast.makeText(context, R.string.creative_lab_attachment_already_added, Toast.LENGTH_SHORT).show()
                is CreativeLabAction.ShowErrorMessageAction -> Toast.makeText(context, action.errorRes, Toast.LENGTH_SHORT).show()
                // onBackPressed goes through the dispatcher's callbacks, the same path as the
                // system back key.
                CreativeLabAction.NavigateBackAction -> backDispatcher?.onBackPressed()
                // The field only gets focus if promptFocus is attached, which happens only while
                // PromptInput is shown on the create tab.
                CreativeLabAction.FocusPromptInputAction -> promptFocus.requestFocus()
                CreativeLabAction.ClearPromptFocusAction -> focusManager.clearFocus()
                // The preset, inspiration, case and detail screens wait in src/pending/java.
                else -> Unit
            }
        }
    }

    // From top to bottom: header, optional tab chips, the feed box and, on the create tab only,
    // the prompt input.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            // Back is sent as an action rather than handled here. It returns through eventFlow to
            // the NavigateBackAction branch, so the view model sees it first.
            TextButton(onClick = { viewModel.sendAction(CreativeLabAction.NavigateBackAction) }) {
                Text(stringResource(R.string.creative_lab_back))
            }
            Text(stringResource(R.string.creative_lab_title), Modifier.padding(top = 12.dp))
        }
        // The chips are hidden unless isTransformTabVisible is set, and the tab stays whatever
        // selectedTab already holds.
        if (labState.isTransformTabVisible) {
            Row {
                // Each SegmentPosition entry gets one chip. Any entry other than CREATE gets the
                // transform label.
                SegmentPosition.entries.forEach { tab ->
                    FilterChip(
                        selected = labState.selectedTab == tab,
                        onClick = { viewModel.selectTab(tab) },
                        label = {
                            Text(stringResource(if (tab == SegmentPosition.CREATE) R.string.creative_lab_tab_create else R.string.creative_lab_tab_transform))
                        },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
        }
        // weight(1f) gives the feed whatever height the header and prompt input leave, which keeps
        // the input at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (labState.selectedTab == SegmentPosition.CREATE) {
                LazyColumn {
                    // The id key ties each row's composition to its item as the list changes. Ids
                    // must be unique within feedItems, since LazyColumn throws on duplicate keys.
                    items(labState.feedItems, key = { it.id }) { item ->
                        Column(Modifier.padding(vertical = 8.dp)) {
                            Text(item.prompt)
                            // The error message wins when present; otherwise the raw status string
                            // is shown.
                            Text(item.errorMessage ?: item.status)
                            // The picture appears only when status equals exactly "SUCCESS". The
                            // local path is preferred over the remote URL, and if both are null
                            // the image gets a null model.
                            if (item.status == "SUCCESS") {
                                AsyncImage(model = item.localImagePath ?: item.resultImageUrl, contentDescription = item.prompt)
                            }
                        }
                    }
                }
            } else if (labState.isTransformFeedLoading) {
                // The transform feed's sections load through other versions' members (see the view model).
                CircularProgressIndicator()
            }
        }
        // The prompt input and the Generate button exist only on the create tab.
        if (labState.selectedTab == SegmentPosition.CREATE) {
            PromptInput(labState, viewModel, promptFocus, ::update) {
                scope.launch {
                    // The lambda is rebuilt on each recomposition, so the values sent are those
                    // from the latest composition before the tap.
                    sendImageRequestCoroutine(
                        viewModel,
                        labState.selectedTab,
                        labState.attachedImageUris,
                        labState.promptText,
                        labState.selectedAspectRatio,
                        labState.selectedModel,
                    )
                }
            }
        }
    }
    // The dialogs are composed outside the Column. Each AlertDialog opens in its own window, so
    // placement here does not matter.
    LimitDialogs(labState, viewModel, ::update)
}

/** The prompt with its clear button, the attached pictures, attach, the settings and Generate. */
@Composable
private fun PromptInput(
    labState: CreativeLabViewState,
    viewModel: CreativeLabViewModel,
    promptFocus: FocusRequester,
    update: (CreativeLabViewState.() -> CreativeLabViewState) -> Unit,
    onGenerate: () -> Unit,
) {
    // The text field takes the row's leftover width. focusRequester links it to promptFocus, which
    // lets FocusPromptInputAction focus it.
    Row {
        TextField(
            value = labState.promptText,
            onValueChange = { text -> update { copy(promptText = text) } },
            placeholder = { Text(stringResource(R.string.creative_lab_prompt_hint)) },
            modifier = Modifier.weight(1f).focusRequester(promptFocus),
        )
        // The clear button shows for any text, even "  ", while Generate stays disabled for that
        // same text.
        if (labState.promptText.isNotEmpty()) {
            TextButton(onClick = { update { copy(promptText = "") } }) { Text(stringResource(R.string.creative_lab_clear_prompt)) }
        }
    }
    // The count label and thumbnails appear only when at least one picture is attached.
    if (labState.attachedImageUris.isNotEmpty()) {
        Text(stringResource(R.string.creative_lab_attached, labState.attachedImageUris.size))
        Row {
            labState.attachedImageUris.forEach { uri ->
                Column {
                    AsyncImage(model = uri, contentDescription = null, modifier = Modifier.size(48.dp))
                    // removeAttachment receives the same Uri object that is held in
                    // attachedImageUris.
                    TextButton(onClick = { viewModel.removeAttachment(uri) }) { Text(stringResource(R.string.creative_lab_remove_picture)) }
                }
            }
        }
    }
    Row {
        // The tap only notifies the view model. The picker opens only when
        // ShowAttachmentPickerAction comes back on eventFlow, and a limit or duplicate answer
        // shows a toast instead.
        TextButton(onClick = viewModel::onAttachImageClicked) { Text(stringResource(R.string.creative_lab_attach)) }
        // The ratio popup and the model picker toggle independently, so both can be open at once.
        TextButton(onClick = { update { copy(showSettingsPopup = !showSettingsPopup) } }) {
            Text(stringResource(R.string.creative_lab_aspect_ratio, labState.selectedAspectRatio.apiValue))
        }
        TextButton(onClick = { update { copy(showModelPicker = !showModelPicker) } }) {
            Text(stringResource(R.string.creative_lab_model, labState.selectedModel.modelId))
        }
    }
    // The settings' choices open under their buttons.
    if (labState.showSettingsPopup) {
        Row {
            // Picking a ratio stores it and closes the popup in a single copy, so no state ever
            // has the new ratio with the popup still open.
            AspectRatio.entries.forEach { ratio ->
                TextButton(onClick = { update { copy(selectedAspectRatio = ratio, showSettingsPopup = false) } }) { Text(ratio.apiValue) }
            }
        }
    }
    // One button is shown per ImageModel entry. Picking a model sets selectedModel and closes the
    // picker in the same copy.
    if (labState.showModelPicker) {
        Row {
            ImageModel.entries.forEach { model ->
                TextButton(onClick = { update { copy(selectedModel = model, showModelPicker = false) } }) { Text(model.modelId) }
            }
        }
    }
    // Generate needs at least one non-whitespace character: "a" enables it and "  " does not.
    Button(onClick = onGenerate, enabled = labState.promptText.isNotBlank()) {
        Text(stringResource(R.string.creative_lab_generate))
    }
}

/** The free generations' and the daily limit's dialogs, and the restriction dialog (closed by resetPrompt). */
@Composable
private fun LimitDialogs(
    labState: CreativeLabViewState,
    viewModel: CreativeLabViewModel,
    update: (CreativeLabViewState.() -> CreativeLabViewState) -> Unit,
) {
    // Builds a Close text button that runs whichever click handler it is given, and all three
    // dialogs share it.
    val close: @Composable (() -> Unit) -> Unit = { onClick ->
        TextButton(onClick = onClick) { Text(stringResource(R.string.creative_lab_close)) }
    }
    // Dismissing or pressing Close only clears the flag. The premium button calls
    // onFreeLimitDialogConfirmed, and whether that hides the dialog is left to the view model.
    if (labState.showFreeLimitDialog) {
        AlertDialog(
            onDismissRequest = { update { copy(showFreeLimitDialog = false) } },
            title = { Text(stringResource(R.string.creative_lab_free_limit_title)) },
            text = { Text(stringResource(R.string.creative_lab_free_limit_message)) },
            confirmButton = { Button(onClick = viewModel::onFreeLimitDialogConfirmed) { Text(stringResource(R.string.creative_lab_get_premium)) } },
            dismissButton = { close { update { copy(showFreeLimitDialog = false) } } },
        )
    }
    // The daily limit dialog offers no upgrade, only Close, which clears showDailyLimitDialog.
    if (labState.showDailyLimitDialog) {
        AlertDialog(
            onDismissRequest = { update { copy(showDailyLimitDialog = false) } },
            title = { Text(stringResource(R.string.creative_lab_daily_limit_title)) },
            text = { Text(stringResource(R.string.creative_lab_daily_limit_message)) },
            confirmButton = { close { update { copy(showDailyLimitDialog = false) } } },
        )
    }
    // The dialog shows whenever enforcement is non-null. Nothing here clears enforcement, so the
    // dialog stays until the view model's state drops it.
    labState.enforcement?.let { restriction ->
        AlertDialog(
            onDismissRequest = viewModel::resetPrompt,
            title = { Text(restriction.title) },
            text = { Text(restriction.message) },
            confirmButton = { close(viewModel::resetPrompt) },
        )
    }
}

/*
 * Draws the chat screen's dialogs and dislike sheet as stateless composables. Each shows what its
 * caller passes and only forwards clicks to callbacks, so the caller decides when to show or hide
 * it. A dialog on the chat fragment goes away when the fragment's view state turns Hidden, which
 * FragmentCallback sets.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.cyridex.chat.R

/** What an enforcement dialog shows. */
data class EnforcementData(val title: String, val message: String)

/** A question with a confirm button and, when given, a dismiss button. */
@Composable
fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    textRes: Int,
    confirmTextRes: Int,
    dismissTextRes: Int? = null,
    onDismissClick: (() -> Unit)? = null,
) {
    /**
     * AlertDialog takes a nullable dismissButton, and null leaves the dialog with the confirm
     * button alone.
     */
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmTextRes)) } },
        dismissButton = if (dismissTextRes != null && onDismissClick != null) {
            { TextButton(onClick = onDismissClick) { Text(stringResource(dismissTextRes)) } }
        } else {
            // Reached when either dismissTextRes or onDismissClick is null, so passing only one of
            // them shows no dismiss button.
            null
        },
        text = { Text(stringResource(textRes)) },
    )
}

/** The enforcement dialog: its text, an upgrade button and a close button. */
@Composable
fun EnforcementDialog(
    data: EnforcementData,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    extra: Any?,
) {
    // Back and outside taps go to onDismissRequest while the close button calls onClose, so
    // callers can handle them apart. extra is not read here.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.chat_upgrade)) } },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.chat_close)) } },
        title = { Text(data.title) },
        text = { Text(data.message) },
    )
}

/** The dislike sheet of an answer: its reasons, each chosen or not, a comment and a send button. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ChatFeedbackSheet(
    state: DislikeSheetState,
    onOptionSelected: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.chat_dislike_title))
            // Each chip is selected while its reason's key is in selectedReasonIds. A click only
            // reports the key, and the chip shows whatever the caller's state holds next.
            DislikeReason.entries.forEach { reason ->
                FilterChip(selected = reason.key in state.selectedReasonIds, onClick = { onOptionSelected(reason.key) }, label = { Text(stringResource(reason.labelRes)) })
            }
            OutlinedTextField(value = state.otherText, onValueChange = onCommentChanged)
            // Send stays disabled until the state reports hasContent, so an empty form cannot be
            // submitted.
            TextButton(onClick = onSubmit, enabled = state.hasContent) { Text(stringResource(R.string.chat_send)) }
        }
    }
}

/** Closes the fragment's dialog (the enforcement dialog's close button). */
class FragmentCallback(private val fragment: Fragment, private val id: Int) : () -> Unit {
    /**
     * The cast yields null for a fragment that is not a ChatFragment, and then nothing happens. id
     * is not read.
     */
    override fun invoke() {
        (fragment as? com.cyridex.feature_chat.presentation.chat.ChatFragment)?.viewState?.value =
            com.cyridex.feature_chat.presentation.chat.ChatFragment.ViewState.Hidden
    }
}

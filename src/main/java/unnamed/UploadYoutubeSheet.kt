/*
 * Draws the YouTube link sheet and, on entry, may fill the link from the clipboard. The effect is
 * keyed on autoFetchLink, so it runs on first composition and again only when that flag changes,
 * not on each link edit. The layout is a spaced column: header, link field, messages, continue,
 * then clear and close.
 */
package unnamed

import android.content.ClipboardManager
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_youtube_summary.R
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.LoadingState
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.UploadYoutubeViewState

/**
 * The YouTube sheet: the video link field, the reading state or the errors, and continue, clear and
 * close buttons. While [autoFetchLink] holds and the field is empty, a YouTube link on the
 * clipboard is taken into the field; without one, the input is activated ([focusRequester] takes
 * the focus when the screen is told so).
 */
@Composable
fun UploadYoutubeSheet(
    state: UploadYoutubeViewState,
    notAYoutubeLink: String?,
    youtubeFetchError: String?,
    autoFetchLink: Boolean,
    onLinkChanged: (String) -> Unit,
    onClearLink: () -> Unit,
    activateInput: () -> Unit,
    onClose: () -> Unit,
    onFetchContinue: () -> Unit,
    focusRequester: FocusRequester,
) {
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)
    LaunchedEffect(autoFetchLink) {
        // Nothing happens when auto fetch is off or a link is already present. An empty string
        // counts as present here, because only null lets the clipboard check run.
        if (!autoFetchLink || state.link != null) return@LaunchedEffect
        // Only the first clip item's text is used, trimmed. A missing clip, an empty clip or a
        // non-text item gives null.
        val clip = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
        val host = clip?.let { Uri.parse(it).host }
        if (host != null && (host == "youtu.be" || host == "youtube.com" || host.endsWith(".youtube.com"))) onLinkChanged(clip) else activateInput()
    }
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_youtube_link), contentDescription = null)
            Text(stringResource(R.string.youtube_title), modifier = Modifier.padding(start = 8.dp))
        }
        // The field shows an empty string for a null link and is disabled while a fetch is in
        // progress.
        OutlinedTextField(
            value = state.link.orEmpty(),
            onValueChange = onLinkChanged,
            label = { Text(stringResource(R.string.youtube_link_label)) },
            enabled = !state.isInProgress,
            modifier = Modifier.focusRequester(focusRequester),
        )
        notAYoutubeLink?.let { Text(it) }
        if (state.isInProgress) Text(stringResource(R.string.youtube_reading))
        youtubeFetchError?.let { Text(it) }
        // Continue is enabled only in the TextEntered loading state.
        Button(onClick = onFetchContinue, enabled = state.loadingState == LoadingState.TextEntered) {
            Text(stringResource(R.string.youtube_continue))
        }
        Row {
            TextButton(onClick = onClearLink) { Text(stringResource(R.string.youtube_clear)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.youtube_close)) }
        }
    }
}

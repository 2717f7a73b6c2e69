package unnamed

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_youtube_summary.R
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.LoadingState
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.UploadYoutubeViewState

/**
 * The YouTube sheet: the video link field, the reading state or the error, and continue, clear and
 * close buttons.
 */
@Composable
fun UploadYoutubeSheet(
    state: UploadYoutubeViewState,
    youtubeFetchError: String?,
    onLinkChanged: (String) -> Unit,
    onClearLink: () -> Unit,
    onClose: () -> Unit,
    onFetchContinue: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_youtube_link), contentDescription = null)
            Text(stringResource(R.string.youtube_title), modifier = Modifier.padding(start = 8.dp))
        }
        OutlinedTextField(
            value = state.link.orEmpty(),
            onValueChange = onLinkChanged,
            label = { Text(stringResource(R.string.youtube_link_label)) },
            enabled = !state.isInProgress,
        )
        if (state.isInProgress) Text(stringResource(R.string.youtube_reading))
        youtubeFetchError?.let { Text(it) }
        Button(onClick = onFetchContinue, enabled = state.loadingState == LoadingState.TextEntered) {
            Text(stringResource(R.string.youtube_continue))
        }
        Row {
            TextButton(onClick = onClearLink) { Text(stringResource(R.string.youtube_clear)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.youtube_close)) }
        }
    }
}

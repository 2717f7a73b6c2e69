/*
 * Lays the image out under a row of three text buttons. The screen holds no state, and each button
 * only calls the callback it was given, so going back, saving and sharing are the caller's work.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.cyridex.chat.R

/** The image on its own screen, with back, save and share. */
@Composable
fun DetailedImageScreen(
    imageUrl: String,
    onBackClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to fillMaxSize; a modifier that is passed in replaces it instead
    // of being combined with it.
    Column(modifier = modifier ?: Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.detailed_image_back)) }
            TextButton(onClick = onDownloadClick) { Text(stringResource(R.string.detailed_image_save)) }
            TextButton(onClick = onShareClick) { Text(stringResource(R.string.detailed_image_share)) }
        }
        // Coil loads imageUrl asynchronously, and the image takes the height left below the
        // buttons.
        AsyncImage(
            model = imageUrl,
            contentDescription = stringResource(R.string.detailed_image_description),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

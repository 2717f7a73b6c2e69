/*
 * Draws the photo picker from SelectPhotoViewState and reports every tap back through the
 * callbacks; it keeps no selection of its own. Recent photos appear only when the grid is switched
 * on and media access is full or partial. Kept generations that have a local path form a second
 * row. All tiles and buttons are disabled while inProgress is set. Thumbnails are decoded off the
 * main thread in two passes: the first reads the size and the second decodes a sampled image, so a
 * large photo is never decoded at full size.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cyridex.chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LocalImage
import unnamed.PermissionStatus

/**
 * The photo picker: a title with close; the device's recent photos while they may be read (a tap
 * takes one, or with several allowed, marks it); the creative lab's pictures kept on the device (a
 * tap takes one); camera and gallery; with several allowed, continue with the marked ones.
 */
@Composable
fun PhotoSelectionFooter(
    state: SelectPhotoViewModel.SelectPhotoViewState,
    onCloseClicked: () -> Unit,
    onTakePhoto: () -> Unit,
    onViewGallery: () -> Unit,
    onRecentPhotoClick: (Uri) -> Unit,
    onPhotoSelected: (Uri?) -> Unit,
    onContinueClicked: () -> Unit,
) {
    // One flag gates every tile and button; Continue also needs at least one marked photo.
    val enabled = !state.inProgress
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.select_photo_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.take_photo_close)) }
        }
        // Any other PermissionStatus hides the recent row, even when the grid is switched on.
        val mayRead = state.mediaAccess == PermissionStatus.FULL || state.mediaAccess == PermissionStatus.PARTIAL
        if (state.recentPhotosGridEnabled && mayRead) {
            // The loading text is shown above the row, and the row still draws whatever uris the
            // state already holds.
            if (state.recentPhotosLoading) Text(stringResource(R.string.select_photo_loading))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Labels count from 1, so the first tile is described with 1. A tile is marked
                // when LocalImage(uri) is found in selectedPhotos.
                itemsIndexed(state.recentPhotos) { index, uri ->
                    PhotoTile(uri, stringResource(R.string.select_photo_recent, index + 1), LocalImage(uri) in state.selectedPhotos, enabled) { onRecentPhotoClick(uri) }
                }
            }
        }
        // Generations without a localImagePath are dropped, and labels count only the kept ones.
        // With three generations where the second has no path, the tiles are numbered 1 and 2.
        val kept = state.generations.mapNotNull { it.localImagePath?.let(Uri::parse) }
        if (kept.isNotEmpty()) {
            Text(stringResource(R.string.select_photo_generations))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Generation tiles are never marked and go straight to onPhotoSelected as a single
                // pick, even when several photos may be chosen.
                itemsIndexed(kept) { index, uri ->
                    PhotoTile(uri, stringResource(R.string.select_photo_generation, index + 1), false, enabled) { onPhotoSelected(uri) }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onTakePhoto, enabled = enabled) { Text(stringResource(R.string.take_photo_camera)) }
            Button(onClick = onViewGallery, enabled = enabled) { Text(stringResource(R.string.take_photo_gallery)) }
        }
        if (state.isMultiSelectable) {
            // Shown only when several photos may be chosen, and disabled until one is marked.
            Button(onClick = onContinueClicked, enabled = enabled && state.selectedPhotos.isNotEmpty()) {
                // The caption gets the marked count and the maximum, for example 2 and 4.
                Text(stringResource(R.string.select_photo_continue, state.selectedPhotos.size, state.maxSelectableImages))
            }
        }
        // The processing text is shown together with the disabled controls for as long as
        // inProgress stays true.
        if (state.inProgress) Text(stringResource(R.string.select_photo_processing))
    }
}

/** A photo's thumbnail (a plain tile until it is read), framed while it is marked. */
@Composable
private fun PhotoTile(uri: Uri, description: String, marked: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The resolver is read during composition so that the IO work below does not touch the
    // composition locals.
    val resolver = LocalContext.current.contentResolver
    // Keyed on uri, so a new uri restarts the load. The value stays null until the decode
    // finishes, and stays null for good if it fails, leaving a plain tile.
    val thumbnail by produceState<ImageBitmap?>(null, uri) {
        value = withContext(Dispatchers.IO) { thumbnail(resolver, uri)?.asImageBitmap() }
    }
    // The border appears only while the photo is marked; otherwise no modifier is added.
    val frame = if (marked) Modifier.border(3.dp, MaterialTheme.colorScheme.primary) else Modifier
    // Taps are ignored while disabled. The semantics description stands in for the image, which
    // has no description of its own.
    Box(Modifier.size(96.dp).then(frame).background(MaterialTheme.colorScheme.surfaceVariant).clickable(enabled = enabled, onClick = onClick).semantics { contentDescription = description }) {
        thumbnail?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}

/** The picture at [uri], read at about 240 pixels on its shorter side; none when it can't be read. */
private fun thumbnail(resolver: ContentResolver, uri: Uri): Bitmap? = runCatching {
    // The first pass only fills in outWidth and outHeight; it makes no bitmap.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // The stream is opened a second time below because this pass has already consumed it.
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    // A 3000×4000 photo gives 3000/240 = 12, so it asks for 1 pixel in 12. A photo whose shorter
    // side is under 480, or one whose size could not be read, gets 1.
    val sample = (minOf(bounds.outWidth, bounds.outHeight) / 240).coerceAtLeast(1)
    // A uri that cannot be opened gives null here, and runCatching turns any exception into null.
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
}.getOrNull()

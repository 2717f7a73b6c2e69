/*
 * Stateless take-photo composables. TakePhotoScaffold places a close button above
 * TakePhotoActions, which puts the camera and gallery buttons side by side. Both buttons follow
 * state.isEnabled. The captions are passed in as resource ids, so the same layout can show
 * different texts.
 */
package com.cyridex.feature_take_photo.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_take_photo.R

/** The camera and gallery buttons side by side; both are off while a photo is being saved. */
@Composable
fun TakePhotoActions(
    state: TakePhotoViewModel.TakePhotoViewState,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    cameraCaptionRes: Int,
    galleryCaptionRes: Int,
    modifier: Modifier = Modifier,
) {
    Row(modifier) {
        // Camera and gallery share one enabled flag, so they are always enabled or disabled
        // together.
        Button(onClick = onCameraClick, enabled = state.isEnabled) { Text(stringResource(cameraCaptionRes)) }
        Spacer(Modifier.width(16.dp))
        Button(onClick = onGalleryClick, enabled = state.isEnabled) { Text(stringResource(galleryCaptionRes)) }
    }
}

/** The take-photo sheet: a close button above the two photo sources. */
@Composable
fun TakePhotoScaffold(
    state: TakePhotoViewModel.TakePhotoViewState,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onDismiss: () -> Unit,
    cameraCaptionRes: Int,
    galleryCaptionRes: Int,
    modifier: Modifier = Modifier,
) {
    // The padding comes after the caller's modifier, so it lies inside whatever size the caller
    // sets.
    Column(modifier.padding(16.dp)) {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.take_photo_close)) }
        // The actions row gets the default Modifier, so the caller's modifier shapes only the
        // outer column.
        TakePhotoActions(state, onCameraClick, onGalleryClick, cameraCaptionRes, galleryCaptionRes)
    }
}

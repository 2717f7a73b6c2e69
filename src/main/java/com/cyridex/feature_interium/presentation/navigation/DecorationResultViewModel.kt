package com.cyridex.feature_interium.presentation.navigation

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CreativeLabApi

/**
 * The decorated room: the decor asked for, the picture kept on the device (its [file]), and whether
 * saving it to the gallery worked (null until it is saved).
 */
data class DecorationResultState(
    val decor: String = "",
    val picture: Bitmap? = null,
    val file: File? = null,
    val saved: Boolean? = null,
)

/** The result screen's events: save the decorated room to the gallery. */
sealed interface DecorationResultEvent {
    data object Save : DecorationResultEvent
}

/** Shows the finished generation of the route's generationId from the creative lab engine's row. */
class DecorationResultViewModel(navArgs: SavedStateHandle) : ViewModel(), KoinComponent {
    private val creativeLabApi: CreativeLabApi by inject()
    private val context: Context by inject()
    private val generationId: String = checkNotNull(navArgs["generationId"])

    private val mutableState = MutableStateFlow(DecorationResultState())
    val state: StateFlow<DecorationResultState> = mutableState

    init {
        viewModelScope.launch {
            val row = creativeLabApi.observeGeneration(generationId).filterNotNull().first()
            val file = row.localImagePath?.let { Uri.parse(it).path }?.let(::File)
            val picture = withContext(Dispatchers.IO) { file?.path?.let(BitmapFactory::decodeFile) }
            mutableState.value = DecorationResultState(decor = row.prompt, picture = picture, file = file)
        }
    }

    fun onEvent(event: DecorationResultEvent) = when (event) {
        DecorationResultEvent.Save -> save()
    }

    /** Copies the kept picture into the device's pictures as a new PNG. */
    private fun save() {
        val file = state.value.file ?: return
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, "decor-$generationId.png")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    }
                    val uri = checkNotNull(context.contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values))
                    checkNotNull(context.contentResolver.openOutputStream(uri)).use { out -> file.inputStream().use { it.copyTo(out) } }
                }.isSuccess
            }
            mutableState.update { it.copy(saved = saved) }
        }
    }
}

package com.cyridex.feature_interium.presentation.navigation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CreativeLabApi

/** The decorated room: the decor asked for and the picture kept on the device. */
data class DecorationResultState(
    val decor: String = "",
    val picture: Bitmap? = null,
)

sealed interface DecorationResultEvent {
    data object Delete : DecorationResultEvent
}

/** Shows the finished generation of the route's generationId from the creative lab engine's row. */
class DecorationResultViewModel(navArgs: SavedStateHandle) : ViewModel(), KoinComponent {
    private val creativeLabApi: CreativeLabApi by inject()
    private val generationId: String = checkNotNull(navArgs["generationId"])

    private val mutableState = MutableStateFlow(DecorationResultState())
    val state: StateFlow<DecorationResultState> = mutableState

    init {
        viewModelScope.launch {
            val row = creativeLabApi.observeGeneration(generationId).filterNotNull().first()
            val picture = withContext(Dispatchers.IO) {
                row.localImagePath?.let { Uri.parse(it).path }?.let(BitmapFactory::decodeFile)
            }
            mutableState.value = DecorationResultState(decor = row.prompt, picture = picture)
        }
    }

    fun onEvent(event: DecorationResultEvent) {
        when (event) {
            DecorationResultEvent.Delete -> viewModelScope.launch { creativeLabApi.deleteGeneration(generationId) }
        }
    }
}

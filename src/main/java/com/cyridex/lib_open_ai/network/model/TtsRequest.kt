/*
 * Text-to-speech request; the audio format is mp3 unless the caller passes another.
 */
package com.cyridex.lib_open_ai.network.model

data class TtsRequest(
    val input: String,
    val responseFormat: String = "mp3",
)

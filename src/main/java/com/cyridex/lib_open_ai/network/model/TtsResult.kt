/*
 * Holds the audio URL returned for a text-to-speech request.
 */
package com.cyridex.lib_open_ai.network.model

data class TtsResult(
    val audioUrl : String,
)

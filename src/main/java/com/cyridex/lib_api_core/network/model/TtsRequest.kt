/*
 * Text-to-speech request: input text, with output format defaulting to mp3.
 */
package com.cyridex.lib_api_core.network.model

data class TtsRequest(
    val input: String,
    val responseFormat: String = "mp3",
)

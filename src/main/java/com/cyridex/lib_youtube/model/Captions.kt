/*
 * Wraps one non-null renderer object that holds the list of caption tracks.
 */
package com.cyridex.lib_youtube.model

data class Captions(
    val playerCaptionsTracklistRenderer: PlayerCaptionsTracklistRenderer
)

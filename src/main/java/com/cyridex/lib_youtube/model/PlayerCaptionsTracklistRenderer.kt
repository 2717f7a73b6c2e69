/*
 * Holds the caption tracks as a non-null list, which may still be empty.
 */
package com.cyridex.lib_youtube.model

data class PlayerCaptionsTracklistRenderer(
    val captionTracks: List<CaptionTrack>
)

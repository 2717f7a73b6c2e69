/*
 * Combines captions, video details and playability status; all three are nullable, so callers
 * check each.
 */
package com.cyridex.lib_youtube.model

import androidx.annotation.Keep

@Keep
data class PlayerResponse(val captions: Captions?, val videoDetails: VideoDetails?, val playabilityStatus : PlayabilityStatus?)

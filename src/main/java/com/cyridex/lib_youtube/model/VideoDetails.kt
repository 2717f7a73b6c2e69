/*
 * Holds only the video title, as a single non-null string.
 */
package com.cyridex.lib_youtube.model

data class VideoDetails (

    val title: String

    )

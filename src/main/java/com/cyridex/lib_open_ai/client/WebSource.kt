/*
 * Parcelable value of four non-null strings for a linked source: title, url, display link and icon
 * URL.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WebSource(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
) : Parcelable

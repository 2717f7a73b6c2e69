/*
 * Pairs a response length and tone, defaulting to AUTO and DEFAULT; @Parcelize generates the
 * Parcelable code.
 */
package com.cyridex.lib_chat_settings.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatSettings(
    val responseLength: ResponseLength = ResponseLength.AUTO,
    val responseTone: ResponseTone = ResponseTone.DEFAULT,
) : Parcelable

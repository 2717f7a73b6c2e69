package com.cyridex.lib_open_ai.client

import android.os.Parcelable

/** What a user request carries beside its text: an image or a file. */
sealed class MessagePayload : Parcelable

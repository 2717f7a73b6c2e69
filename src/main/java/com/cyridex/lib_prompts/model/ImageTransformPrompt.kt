/*
 * Immutable prompt record with icon and display name, passable between Android components as a
 * Parcelable.
 */
package com.cyridex.lib_prompts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageTransformPrompt(
    val id: String,
    val icon: String,
    val name: String,
    val prompt: String,
) : Parcelable

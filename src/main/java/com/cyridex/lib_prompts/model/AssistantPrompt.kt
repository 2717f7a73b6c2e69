/*
 * Holds one prompt's texts, optional subtitle, icon and image, and optional action strings;
 * @Parcelize generates the Parcelable code for passing it between Android components.
 */
package com.cyridex.lib_prompts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssistantPrompt(
    val id: String,
    val name: String,
    val analyticsName: String,
    val subtitle: String?,
    val icon: String?,
    val image: String?,
    val welcome: String,
    val system: String,
    val actions: List<String>? = null,
) : Parcelable

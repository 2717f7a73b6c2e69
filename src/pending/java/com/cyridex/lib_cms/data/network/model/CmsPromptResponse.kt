/*
 * Public Gson model for a CMS prompt, holding man and woman strings, a hidden flag, title,
 * placeholder and minimal length.
 */
package com.cyridex.lib_cms.data.network.model

import unnamed.iq3
import unnamed.l9a
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for this
 * class.
 */
@l9a(iq3::class)
public data class CmsPromptResponse(
    @SerializedName("man") val man: String? = null,
    @SerializedName("woman") val woman: String? = null,
    @SerializedName("is_hidden") val isHidden: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("minimal_length") val minimalLength: Int? = null,
    // It's not a part of the JSON
    val text: String? = null,
)

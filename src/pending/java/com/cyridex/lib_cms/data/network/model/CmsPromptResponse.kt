package com.cyridex.lib_cms.data.network.model

import unnamed.iq3
import unnamed.l9a
import unnamed.ocg

/**
 * Every field is nullable with a null default, so any key absent from the JSON leaves its property
 * null. text is not read from JSON and is only set in code.
 */
@l9a(iq3::class)
public data class CmsPromptResponse(
    @ocg("man") val man: String? = null,
    @ocg("woman") val woman: String? = null,
    @ocg("is_hidden") val isHidden: Boolean? = null,
    @ocg("title") val title: String? = null,
    @ocg("placeholder") val placeholder: String? = null,
    @ocg("minimal_length") val minimalLength: Int? = null,
    // It's not a part of the JSON
    val text: String? = null,
)

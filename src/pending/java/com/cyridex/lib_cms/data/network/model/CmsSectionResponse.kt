package com.cyridex.lib_cms.data.network.model

import unnamed.ocg

/**
 * All three fields are nullable with no default, so callers must handle a null name, key or
 * preview.
 */
internal data class CmsSectionResponse(
    @ocg("name") val name: String?,
    @ocg("key") val key: String?,
    @ocg("preview") val preview: String?,
)

package io.meltavan.sdk.models

import unnamed.AdTemplateId
import unnamed.SerialName

/**
 * Wire model for one ad as received; every field is nullable with a null default, so a payload
 * missing any key still deserializes and required-field checks must happen when converting to a
 * displayable ad.
 */
data class AdPayload(

    @field:SerialName("id")
    val id: String? = null,

    @field:SerialName("title")
    val title: String? = null,

    @field:SerialName("description")
    val description: String? = null,

    @field:SerialName("callToAction")
    val callToAction: String? = null,

    @field:SerialName("advertiserName")
    val advertiserName: String? = null,

    @field:SerialName("sponsoredLabel")
    val sponsoredLabel: String? = null,

    @field:SerialName("badgeLabel")
    val badgeLabel: String? = null,

    @field:SerialName("advertiserIconUrl")
    val advertiserIconUrl: String? = null,

    @field:SerialName("imageUrl")
    val imageUrl: String? = null,

    @field:SerialName("clickUrl")
    val clickUrl: String? = null,

    @field:SerialName("impressionUrl")
    val impressionUrl: String? = null,

    @field:SerialName("adTemplateId")
    val adTemplateId: AdTemplateId? = null,
)

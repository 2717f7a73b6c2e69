/*
 * Describes one ad's text, image, click and tracking URLs as Gson reads them from JSON, with
 * @SerializedName binding each key to its backing field.
 */
package io.meltavan.sdk.models

import unnamed.AdTemplateId
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and readers must check each one.
 */
data class AdPayload(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("callToAction")
    val callToAction: String? = null,

    @field:SerializedName("advertiserName")
    val advertiserName: String? = null,

    @field:SerializedName("sponsoredLabel")
    val sponsoredLabel: String? = null,

    @field:SerializedName("badgeLabel")
    val badgeLabel: String? = null,

    @field:SerializedName("advertiserIconUrl")
    val advertiserIconUrl: String? = null,

    @field:SerializedName("imageUrl")
    val imageUrl: String? = null,

    @field:SerializedName("clickUrl")
    val clickUrl: String? = null,

    @field:SerializedName("impressionUrl")
    val impressionUrl: String? = null,

    @field:SerializedName("adTemplateId")
    val adTemplateId: AdTemplateId? = null,
)

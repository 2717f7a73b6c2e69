package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Configuration for a single adapter.
 *
 * [initParams] is an arbitrary `Map<String, Any?>` of initialization parameters.
 */
data class AdapterConfig(

    @field:SerializedName("key")
    val key: String = "",

    @field:SerializedName("className")
    val className: String = "",

    @field:SerializedName("enabled")
    val enabled: Boolean = true,

    @field:SerializedName("priority")
    val priority: Int = 0,

    @field:SerializedName("initParams")
    val initParams: Map<String, Any?> = emptyMap(),

    )

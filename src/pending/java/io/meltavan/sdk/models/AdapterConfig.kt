package io.meltavan.sdk.models

import unnamed.SerialName

/**
 * Configuration for a single adapter.
 *
 * [initParams] is an arbitrary `Map<String, Any?>` of initialization parameters.
 */
data class AdapterConfig(

    @field:SerialName("key")
    val key: String,

    @field:SerialName("className")
    val className: String,

    @field:SerialName("enabled")
    val enabled: Boolean = true,

    @field:SerialName("priority")
    val priority: Int = 0,

    @field:SerialName("initParams")
    val initParams: Map<String, Any?> = emptyMap(),

    )

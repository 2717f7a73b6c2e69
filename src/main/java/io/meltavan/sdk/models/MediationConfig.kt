package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Mediation is off unless the payload sets enabled; with no adapters listed the list is empty, not
 * null.
 */
data class MediationConfig(

    @field:SerializedName("enabled")
    val enabled: Boolean = false,

    @field:SerializedName("adapters")
    val adapters: List<AdapterConfig> = emptyList(),

    @field:SerializedName("tokenTimeoutMs")
    /**
     * Maximum milliseconds to wait for token retrieval. Defaults to 200 ms.
     */
    val tokenTimeoutMs: Long = 200L,
)

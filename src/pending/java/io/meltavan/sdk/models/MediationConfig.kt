package io.meltavan.sdk.models

import unnamed.SerialName

/**
 * Mediation is off unless the payload sets enabled; with no adapters listed the list is empty, not
 * null.
 */
data class MediationConfig(

    @field:SerialName("enabled")
    val enabled: Boolean = false,

    @field:SerialName("adapters")
    val adapters: List<AdapterConfig> = emptyList(),

    @field:SerialName("tokenTimeoutMs")
    /**
     * Maximum milliseconds to wait for token retrieval. Defaults to 200 ms.
     */
    val tokenTimeoutMs: Long = 200L,
)

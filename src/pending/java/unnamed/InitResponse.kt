package unnamed

import io.meltavan.sdk.models.MediationConfig

// ================================================================================
// DTOs
// ================================================================================

data class InitResponse(
    @WireName("sessionId")
    val sessionId: String,
    @WireName("status")
    val status: String,
    @WireName("config")
    val config: Map<String, Any>? = null,
    @WireName("message")
    val message: String? = null,
    @WireName("mediationConfig")
    val mediationConfig: MediationConfig? = null,
    @WireName("genericParams")
    val genericParams: Map<String, String>? = null,
)

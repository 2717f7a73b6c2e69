package io.meltavan.sdk.mediation

import unnamed.AdRequest

/**
 * Sealed class representing the result of a mediation request.
 */
sealed class MediationResult {
    /**
     * A native ad was successfully loaded from the mediation network.
     *
     * @property ad The loaded native ad object
     * @property adapterName The name of the adapter that successfully loaded the ad
     * @property loadConfig The final AdRequest used for loading (includes size if transformed)
     */
    data class AdLoaded(
        val ad: Any?,
        val adapterName: String,
        val loadConfig: AdRequest
    ) : MediationResult()

    /**
     * The mediation request failed to load any ad from any adapter.
     * All adapters in the waterfall were attempted without success.
     *
     * @property error A descriptive error message explaining the failure
     */
    data class AdFailed(
        val error: String
    ) : MediationResult()
}

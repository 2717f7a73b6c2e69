package com.cyridex.lib_context_ads

import io.meltavan.sdk.MeltaVan
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanError
import kotlinx.coroutines.launch
import unnamed.hdi

/** Listens to the SDK's init result; on success launches the post-init work. */
internal class InitCallback(
    private val manager: MeltaVanManagerImpl,
) : MeltaVanInitListener {

    override fun onInitSuccess() {
        // The flag is cleared before anything else on both outcomes, so a later init attempt is
        // not blocked after either result.
        manager.initializing.set(false)
        hdi.a.m("MeltaVan")
        hdi.a.a("Velocity SDK initialized, version=%s", MeltaVan.getSdkVersion())
        // Post-init work runs in the manager's scope instead of on the SDK callback thread, and
        // only after success.
        manager.scope.launch { initSuccessWork(manager, isInitialized = true) }
    }

    override fun onInitFailure(error: MeltaVanError) {
        manager.initializing.set(false)
        hdi.a.m("MeltaVan")
        hdi.a.d("Velocity SDK init failed: %s", manager.describeError(error))
    }
}

package com.cyridex.lib_context_ads

import io.meltavan.sdk.MeltaVan
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanError
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.MeltaVanManager

/** Listens to the SDK's init result; on success launches the post-init work. */
internal class InitCallback(
    private val manager: MeltaVanManager,
) : MeltaVanInitListener {

    override fun onInitSuccess() {
        // The flag is cleared before anything else on both outcomes, so a later init attempt is
        // not blocked after either result.
        manager.initStarted.set(false)
        Timber.tag("MeltaVan")
        Timber.d("Velocity SDK initialized, version=%s", MeltaVan.sdkVersion)
        // Post-init work runs in the manager's scope instead of on the SDK callback thread, and
        // only after success.
        manager.scope.launch { initSuccessWork(manager, isInitialized = true) }
    }

    override fun onInitFailure(error: MeltaVanError) {
        manager.initStarted.set(false)
        Timber.tag("MeltaVan")
        Timber.e("Velocity SDK init failed: %s", manager.formatError(error))
    }
}

/**
 * Once the SDK runs, the privacy settings are sent again in full: the SDK's start may not keep what
 * was sent while it was starting.
 */
internal suspend fun initSuccessWork(manager: MeltaVanManager, isInitialized: Boolean) =
    manager.updatePrivacySettings(force = isInitialized)

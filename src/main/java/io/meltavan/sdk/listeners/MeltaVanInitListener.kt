package io.meltavan.sdk.listeners

import io.meltavan.sdk.models.MeltaVanError

/**
 * Listener interface for SDK initialization callbacks.
 */
interface MeltaVanInitListener {

    /**
     * Called when SDK initialization succeeds.
     */
    fun onInitSuccess()

    /**
     * Called when SDK initialization fails.
     *
     * @param error Error details describing the failure
     */
    fun onInitFailure(error: MeltaVanError)
}

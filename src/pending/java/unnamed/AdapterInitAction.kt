/*
 * When invoked as a suspend function, forwards the stored context and adapter configuration to
 * AdapterInitializer.initializeAdapter and returns once that call completes.
 */
package unnamed

import android.content.Context
import io.meltavan.sdk.models.AdapterConfig

private class AdapterInitAction(
    private val context: Context,
    private val adapterConfig: AdapterConfig
) {

    suspend operator fun invoke() {
        val adapterConfig = adapterConfig
        val instance = AdapterInitializer
        val context = context
        instance.initializeAdapter(
            context,
            adapterConfig
        )
    }
}

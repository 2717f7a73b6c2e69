package com.cyridex.feature_main_screen.presentation

/**
 * Failure callback of the rate flow. The exception is ignored.
 */
@Suppress("detekt.EmptyFunctionBlock")
internal object PlatformRateLauncherLaunchRateFlowCallback : (Exception) -> Unit {
    /**
     * Body stays empty on purpose, so a failed rate flow neither throws nor reports.
     */
    override fun invoke(exception: Exception) {
    }
}

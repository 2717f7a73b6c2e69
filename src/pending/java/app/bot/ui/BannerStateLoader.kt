/*
 * Waits 200 milliseconds, then sends DelayedBannerEvent to the banner view model.
 */
package app.bot.ui

import kotlinx.coroutines.delay

class BannerStateLoader(private val viewModel: BannerViewModel) {
    suspend fun execute() {
        delay(200)
        viewModel.sendEvent(DelayedBannerEvent)
    }
}

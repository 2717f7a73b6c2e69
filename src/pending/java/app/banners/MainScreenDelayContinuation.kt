/*
 * Runs the view model's image-generation limit check for one chat flow, first waiting 200 ms only
 * when param is zero.
 */
package app.banners

import app.chat.ChatFlow
import kotlinx.coroutines.delay

class MainScreenDelayContinuation(
    val viewModel: MainScreenViewModel,
    val flow: ChatFlow,
    val param: Int,
) {
    suspend fun invoke() {
        if (param == 0) {
            delay(200L)
            viewModel.checkImageGenerationLimitReached(flow)
        } else {
            viewModel.checkImageGenerationLimitReached(flow)
        }
    }
}

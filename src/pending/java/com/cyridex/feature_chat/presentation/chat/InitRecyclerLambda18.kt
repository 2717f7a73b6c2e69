/*
 * Link tap callback that returns the view model's Boolean result to its caller unchanged
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda18(
    private val receiver: ChatViewModel
) : (String) -> Boolean {

    override fun invoke(url: String): Boolean {
        return receiver.onLinkTap(url)
    }
}

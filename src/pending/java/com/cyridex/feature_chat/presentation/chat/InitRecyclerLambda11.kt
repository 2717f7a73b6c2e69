/*
 * Follow-up question callback passing the question text and its list position to the view model
 */
package com.cyridex.feature_chat.presentation.chat

internal class InitRecyclerLambda11(
    private val receiver: ChatViewModel
) : (String, Int) -> Unit {

    override fun invoke(question: String, position: Int) {
        receiver.onFollowUpQuestionClicked(question, position)
    }
}

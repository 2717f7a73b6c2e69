/*
 * Runs a question-and-answer flow for a prompt inside the chat view state. setPrompt enters
 * QUESTIONING, clears earlier answer items and posts the first question. Each runQuestioning call
 * then records the user's reply and either posts the next question or turns the collected replies
 * into a query. The prompt, questionIndex and items in the shared view state carry progress
 * between calls.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_prompts.model.Prompt
import app.system.CurrentTimeProvider
import usecase.GetPromptQueryUseCase

class PromptQuestioningViewModelDelegate(
    private val currentTimeProvider: CurrentTimeProvider,
    private val getPromptQueryUseCase: GetPromptQueryUseCase,
) : BaseViewModelDelegate<ChatViewModel.ViewState, ChatViewModel.ChatAction>() {
    // region Questioning
    private fun List<ChatItem>.withAnswer(answer: String): List<ChatItem> = (
        this
            + ChatItem.Answer.PromptAnswerItem(currentTimeProvider.now(), answer)
        )

    /**
     * Appends the text as a PromptQuestionItem stamped with the current time; askNextQuestion uses
     * this to post a question.
     */
    private fun List<ChatItem>.withSkipped(answer: String): List<ChatItem> = (
        this
            + ChatItem.Answer.PromptQuestionItem(
        currentTimeProvider.now(),
        answer
    )
        )

    private fun addUserMessage(answer: String) {
        updateState {
            it.copy(items = it.items.withAnswer(answer))
        }
    }

    private fun askNextQuestion() {
        // The Ask action is sent even when no question is found below.
        sendAction(ChatViewModel.ChatAction.Ask)
        updateState { state ->
            val prompt = state.prompt ?: return@updateState state
            val currentIndex = state.questionIndex
            // If the questions are null or the index is past the end, the state is returned
            // unchanged and the index does not advance; with three questions, index 3 posts
            // nothing.
            val question = prompt.questions?.getOrNull(currentIndex) ?: return@updateState state

            state.copy(
                items = state.items.withSkipped(question),
                questionIndex = currentIndex + 1,
            )
        }
    }

    private suspend fun processAnswers(): String? {
        val p = currentState()?.prompt ?: return null
        // Reply texts are gathered in list order before the update below removes them, so this
        // read must come first.
        val a = (currentState()?.items ?: return null)
            .filterIsInstance<ChatItem.Answer.PromptAnswerItem>()
            .map { it.text }
        updateState { state ->
            state.copy(
                items = state.items.filterNot { it is ChatItem.Answer },
                state = ChatViewModel.ChatState.FREE_CHAT,
            )
        }
        return getPromptQueryUseCase.execute(p, *a.toTypedArray())
    }
    // endregion

    suspend fun runQuestioning(
        answer: String,
        toChat: suspend (String) -> Unit,
        onError: () -> Unit,
    ) {
        addUserMessage(answer)

        // A null state counts as not questioning, so processAnswers returns null and onError runs.
        val isQuestioning = currentState()?.isQuestioning ?: false
        if (isQuestioning) {
            askNextQuestion()
        } else {
            val query = processAnswers()
            if (query == null) {
                onError()
            } else {
                toChat(query)
            }
        }
    }

    suspend fun setPrompt(
        prompt: Prompt,
        onPrompt: suspend (text: String, displayText: String) -> Unit,
    ) {
        val questions = prompt.questions
        // A prompt with null or empty questions skips questioning and is sent straight on.
        if (questions.isNullOrEmpty()) {
            onPrompt(prompt.text, prompt.displayText)
        } else {
            updateState { state ->
                state.copy(
                    state = ChatViewModel.ChatState.QUESTIONING,
                    items = state.items.filterNot { it is ChatItem.Answer },
                    prompt = prompt,
                    questionIndex = 0,
                )
            }
            askNextQuestion()
        }
    }
}

/*
 * Runs one of two tasks for a ChatToolsPresenter chosen by kind. 0 builds the tool list into view
 * state, and any other value sends an action telling whether the image transform limit is reached.
 */
package app.chat4

import app.chat.tools.ToolBundleCompat
import app.chat3.ImageLimitNotReachedAction
import app.chat3.ImageLimitReachedAction
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.tools.ToolItem

class ToolListLoader(
    private val kind: Int,
    private val owner: ChatToolsPresenter,
) {
    suspend fun load() {
        when (kind) {
            0 -> loadToolList()
            else -> updateImageLimit()
        }
    }

    private suspend fun loadToolList() {
        val hasSubscription = owner.checkHasSubscriptionUseCase.hasSubscription()
        // Tools are kept when their feature flag is on, and photo transform is dropped in
        // translator and assistant chats. The second ToolItem argument is true only for a
        // subscription-required tool when the user has no subscription.
        val tools = ToolBundleCompat.entries
            .filter {
                owner.featureSwitcher.isEnabled(it.flag)
            }.filterNot {
                owner.state?.chatType in listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT) &&
                    it in listOf(ToolBundleCompat.PHOTO_TRANSFORM)
            }.map {
                ToolItem(
                    it,
                    it.isSubscriptionRequired && !hasSubscription,
                )
            }
        owner.updateState {
            copy(
                tools = tools,
            )
        }
    }

    private suspend fun updateImageLimit() {
        // Exactly one of the two actions is sent per call.
        val isImageLimitReached = owner.checkImageTransformLimitReachedUseCase()
        if (isImageLimitReached) {
            owner.sendAction(ImageLimitReachedAction)
        } else {
            owner.sendAction(ImageLimitNotReachedAction)
        }
    }
}

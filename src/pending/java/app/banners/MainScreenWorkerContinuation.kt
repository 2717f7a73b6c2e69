/*
 * A continuation whose owner, fieldA and fieldB mean different things for each mode, and invoke
 * casts them to match. Modes 0 and 1 send navigation actions through the view model and return
 * Unit. Mode 2 decodes token ids to text with the encoding for the given model. Any other mode
 * opens a chat session by key and returns the block's result.
 */
package app.banners

import android.os.Parcelable
import app.repository.ChatRepository
import app.session.ChatSession
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.knuddels.jtokkit.api.IntArrayList
import tokens.TokenCounter

class MainScreenWorkerContinuation(
    val owner: Any?,
    val fieldA: Any?,
    val fieldB: Any?,
    val mode: Int,
) {
    /**
     * Takes fieldB before fieldA and passes them to the primary constructor in its own order, so
     * the Parcelable argument ends up in fieldB.
     */
    constructor(owner: Any?, fieldB: Parcelable, fieldA: Any?, mode: Int) : this(owner, fieldA, fieldB as Any?, mode)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): Any? {
        // A value whose type does not match its mode fails its cast with ClassCastException.
        when (mode) {
            0 -> {
                val vm = owner as MainScreenViewModel
                val prompt = fieldB as AssistantPrompt
                val utm = fieldA as String
                vm.sendAction(NavigateToAssistantChatAction(prompt, utm))
                return Unit
            }

            1 -> {
                val vm = owner as MainScreenViewModel
                val from = fieldA as String
                val chat = fieldB as String
                vm.sendAction(NavigateToHistoryChatAction(from, chat))
                return Unit
            }

            2 -> {
                val tokens = fieldA as List<Int>
                val tokenCounter = owner as TokenCounter
                val assistant = fieldB as LLM
                val registry = tokenCounter.encodingRegistry
                val encoding = registry.t(tokenCounter.toEncodingModel(assistant))
                // Copies the boxed list into an IntArrayList sized to it, because that is the type
                // decode takes.
                val tokenList = IntArrayList(tokens.size)
                for (token in tokens) {
                    tokenList.add(token)
                }
                return encoding.decode(tokenList)
            }

            else -> {
                val connector = owner as ChatRepository
                val conversationKey = fieldA as String
                val block = fieldB as (ChatSession) -> Any?
                val session = connector.chatSession.open(conversationKey)
                // use closes the session after the block returns or throws.
                return session.use { block(it) }
            }
        }
    }
}

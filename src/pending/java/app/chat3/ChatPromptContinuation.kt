/*
 * Keeps the locals of a suspended applyPrompt call in its mutable fields; on resumption it stores
 * the incoming result and calls applyPrompt again with this object.
 */
package app.chat3

import com.cyridex.lib_prompts.model.AssistantPrompt
import gh.c_2
import kotlin.jvm.internal.G_2

/**
 * Suspension state of [ChatViewModel.applyPrompt].
 */
class ChatPromptContinuation(
    val viewModel: ChatViewModel,
    completion: c_2?,
) : c_2(completion) {

    var stateHolder: ChatFragmentArgs? = null
    var firstRef: G_2? = null
    var secondRef: G_2? = null
    var prompt: AssistantPrompt? = null
    var thirdRef: G_2? = null
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing with Integer.MIN_VALUE sets the sign bit and leaves the lower bits of label
        // unchanged.
        label = label or Integer.MIN_VALUE
        return ChatViewModel.applyPrompt(viewModel, null, this)
    }
}

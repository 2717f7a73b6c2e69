/*
 * Captures the allowance result, view model, user request and view state once, so the object can
 * be passed wherever a one-argument callable is expected; each invoke forwards those four stored
 * values and its argument to ChatViewModel.runFreeChatProceed.
 */
package app.chat3

import app.chat.results.ApiAllowanceResult
import com.cyridex.lib_open_ai.client.Message
import eh.a_2
import kotlin.jvm.internal.n_2

/**
 * Function reference to the proceed step of the free chat flow in [ChatViewModel].
 */
class ChatProceedReference(
    val allowanceResult: ApiAllowanceResult,
    val viewModel: ChatViewModel,
    val request: Message.UserRequest,
    val viewState: ChatViewState,
) : n_2(
    1,
    kotlin.jvm.internal.p_2::class.java,
    "proceed",
    "runFreeChat\$proceed(Lcom/cyridex/feature_chat/domain/usecases/ApiAllowanceResult;Lcom/cyridex/feature_chat/presentation/chat/ChatViewModel;Lcom/cyridex/lib_open_ai/client/Message\$UserRequest;Lcom/cyridex/feature_chat/presentation/chat/ChatViewModel\$ChatViewState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), Function1<Any?, Any?> {

    /**
     * Any argument that is not an a_2, null included, makes the cast throw before
     * runFreeChatProceed is called.
     */
    override fun invoke(p1: Any?): Any? {
        return ChatViewModel.runFreeChatProceed(
            allowanceResult,
            viewModel,
            request,
            viewState,
            p1 as a_2,
        )
    }
}

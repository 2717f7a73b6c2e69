/*
 * A suspending step that runs with an ExecutionScope receiver. It passes that scope, the content
 * function, the result callback and the interaction state to a TwoPhaseRunner, then runs the
 * runner through ContextRunner with the chat request.
 */
package unnamed

class ObserveContentCoroutine {
    private val request: ChatRequest
    private val content: TriFunction
    private val onResult: Function1<ContentEvent, Unit>
    private val state: InteractionState

    suspend operator fun ExecutionScope.invoke() {

        ContextRunner.runWith(request, TwoPhaseRunner(this, content, onResult, state, null))
    }

    constructor(
        request: ChatRequest,
        content: TriFunction,
        onResult: Function1<ContentEvent, Unit>,
        state: InteractionState
    ) {
        this.request = request
        this.content = content
        this.onResult = onResult
        this.state = state
    }
}

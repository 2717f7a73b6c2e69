/*
 * Refreshes an image-animation view model. It copies the current prompt into the state, launches
 * engine preparation on the engine's scope and waits on the engine's ready signal. It then
 * dispatches a content request for the animate-image type and refreshes the view model, so the
 * request is only sent after the ready wait returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AnimateImageCoroutine(
    private val viewModel: AnimateImageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState().update { prev ->
            prev.copy(
                prompt = (viewModel.promptSource as PromptHolder).currentPrompt(),
            )
        }

        val engine = ((viewModel.session as AnimationSessionImpl).controller as AnimationController).engine as AnimationEngine
        engine.scope.launch(block = EnginePreparationTask(engine))
        (engine.readySignal as ReadySignal).awaitReady()

        dispatchContentRequest(
            (((viewModel.session as AnimationSessionImpl).controller as AnimationController).engine as AnimationEngine).readySignal,
            ContentTypeKey.of("image/animate")
        )

        AnimateImageViewModel.refresh(viewModel)
    }
}

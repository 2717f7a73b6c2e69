/*
 * Function reference bound to a TattooViewModel. When invoked, it starts generation only if the
 * current UI state reports it is ready to submit; otherwise it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenerateClickHandler extends BoundFunctionReference implements Function0 {
    public GenerateClickHandler(Object receiver) {
        super(0, receiver, TattooViewModel.class, "onGenerateClicked", "onGenerateClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        TattooViewModel viewModel = (TattooViewModel) this.receiver;
        TattooViewModel.TattooViewState state = (TattooViewModel.TattooViewState) viewModel.getUiState().getValue();
        // The one state snapshot read above is passed to both the stored job and the launched
        // coroutine, so both see the same state.
        if (state.isReadyToSubmit()) {
            viewModel.coroutineScope = new GenerateJob(viewModel, state, null);
            CoroutineLauncher.launch(ViewModelScope.getViewModelScope(viewModel), null, null, new GenerateRunner(viewModel, state, null), 3);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Bound reference to CreativeLabViewModel.onRandomPromptClicked. Invoking it logs the
 * random-prompt tap event, then launches a RandomPromptAction in the view model's scope on its IO
 * dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnRandomPromptClick extends FunctionReference implements Function0 {
    public OnRandomPromptClick(Object receiver) {
        super(0, receiver, CreativeLabViewModel.class, "onRandomPromptClicked", "onRandomPromptClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        CreativeLabViewModel viewModel = (CreativeLabViewModel)this.receiver;
        viewModel.analytics.logEvent("image_prompt_random_tap");
        // launch returns at once, so invoke finishes before the prompt work runs.
        BuildersKt.launch(ViewModelScope.getScope(viewModel), viewModel.ioDispatcher, null, new RandomPromptAction(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}

/*
 * A bound function reference to onPromptClicked on an AssistantSelectionViewModel: invoke casts
 * its argument to AssistantPromptListItem and launches a PromptClickJob in the view model's scope
 * on its dispatcher, returning Unit without waiting for the job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromptClickedReference extends FunctionReference implements Function1 {
    public PromptClickedReference(Object receiver) {
        super(1, receiver, AssistantSelectionViewModel.class, "onPromptClicked",
                "onPromptClicked(Lcom/cyridex/feature_assistant_selection/presentation/AssistantPromptListItem;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        AssistantPromptListItem prompt = (AssistantPromptListItem) o;
        AssistantSelectionViewModel viewModel = (AssistantSelectionViewModel) this.receiver;
        RuntimeSupport.launch(ViewModelScope.get(viewModel), viewModel.dispatcher, null,
                new PromptClickJob(viewModel, prompt, null), 2);
        return Unit.INSTANCE;
    }
}

/*
 * Bound function reference to PromptsViewModel.onFavoriteClicked. Invoke casts its argument to
 * PromptItem and hands tl5.L a ToggleFavorite block for that item, scoped by uzj.a of the view
 * model and run on its dispatcher, then returns Unit.
 */
package unnamed;

import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteClickFunction extends nb8 implements Function1
{
	public FavoriteClickFunction(Object receiver)
	{
		super(1, receiver, PromptsViewModel.class, "onFavoriteClicked", "onFavoriteClicked(Lcom/cyridex/feature_prompts_selection/presentation/model/PromptItem;)V", 0);
	}

	@Override
	public final Object invoke(Object argument)
	{
		PromptItem item = (PromptItem) argument;
		// getClass turns a null item into a NullPointerException here.
		item.getClass();
		PromptsViewModel viewModel = (PromptsViewModel) this.receiver;
		viewModel.getClass();
		tl5.L(uzj.a(viewModel), viewModel.dispatcher, null, new ToggleFavorite(item, viewModel, null), 2);
		return Unit.INSTANCE;
	}
}

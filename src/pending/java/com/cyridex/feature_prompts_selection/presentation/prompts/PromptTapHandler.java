/*
 * Coroutine body for a tap on a prompt. It logs a prompt_tap event with the selected category's
 * name and the prompt's analytics name, then dispatches a SetPromptResultAction with the prompt's
 * model, the action type that PromptSelectionCollector handles. invoke builds a fresh instance via
 * create and runs invokeSuspend, which completes without suspending.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AnalyticsTracker;
import unnamed.PromptCategory;
import unnamed.PromptItem;
import unnamed.dxh;
import unnamed.lk4;
import unnamed.on4;
import unnamed.pn4;

public final class PromptTapHandler extends dxh implements Function2 {
    public final PromptItem $prompt;
    public final PromptsViewModel $viewModel;

    public PromptTapHandler(PromptsViewModel promptsViewModel, PromptItem promptItem, lk4<? super PromptTapHandler> continuation) {
        super(2, (lk4) continuation);
        this.$viewModel = promptsViewModel;
        this.$prompt = promptItem;
    }

    @Override // unnamed.dxh
    public final lk4 create(Object obj, lk4 continuation) {
        return new PromptTapHandler(this.$viewModel, this.$prompt, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptTapHandler) create((on4) obj, (lk4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.dxh
    public final Object invokeSuspend(Object obj) {
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PromptsViewModel promptsViewModel = this.$viewModel;
        AnalyticsTracker analyticsTracker = promptsViewModel.promptsRepository;
        PromptItem promptItem = this.$prompt;
        String analyticsName = promptItem.model.getAnalyticsName();
        PromptCategory findSelectedCategory = ((PromptsViewModel.PromptsViewState) promptsViewModel.state().getValue()).findSelectedCategory();
        String str = findSelectedCategory != null ? findSelectedCategory.name : null;
        // Unlike PromptCategoryClickHandler, a missing category or name does not skip logging; the
        // event carries an empty category instead.
        if (str == null) {
            str = "";
        }
        analyticsTracker.logEvent("prompt_tap", new Pair<>("category", str), new Pair<>("prompt_title", analyticsName));
        // Logging runs first, so the event is sent before the action reaches the view model's
        // dispatch.
        promptsViewModel.dispatch(new PromptsViewModel.PromptsAction.SetPromptResultAction(promptItem.model));
        return Unit.INSTANCE;
    }
}

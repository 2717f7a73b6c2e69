/*
 * Coroutine body run when a prompt category is chosen: it stores the category id in the
 * PromptsViewModel state and then logs a category_click analytics event with the category's name.
 * create and invoke make a fresh instance bound to the given continuation and run invokeSuspend,
 * which never suspends.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AnalyticsTracker;
import unnamed.BooleanHolder2;
import unnamed.PromptCategory;
import unnamed.dxh;
import unnamed.lk4;
import unnamed.on4;
import unnamed.pn4;

public final class PromptCategoryClickHandler extends dxh implements Function2 {
    public final long $categoryId;
    public final PromptsViewModel $viewModel;

    public PromptCategoryClickHandler(PromptsViewModel promptsViewModel, long j, lk4<? super PromptCategoryClickHandler> continuation) {
        super(2, (lk4) continuation);
        this.$viewModel = promptsViewModel;
        this.$categoryId = j;
    }

    @Override // unnamed.dxh
    public final lk4 create(Object obj, lk4 continuation) {
        return new PromptCategoryClickHandler(this.$viewModel, this.$categoryId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PromptCategoryClickHandler) create((on4) obj, (lk4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.dxh
    public final Object invokeSuspend(Object obj) {
        Object value;
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PromptsViewModel promptsViewModel = this.$viewModel;
        MutableStateFlow stateFlow = promptsViewModel.stateFlow();
        long j = this.$categoryId;
        BooleanHolder2.Companion.getClass();
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, PromptsViewModel.PromptsViewState.copy$default((PromptsViewModel.PromptsViewState) value, null, Long.valueOf(j), BooleanHolder2.Companion.success(Boolean.TRUE), 1)));
        // The lookup reads state() only after the update; if it yields null or a category with a
        // null name, no event is logged.
        PromptCategory findSelectedCategory = ((PromptsViewModel.PromptsViewState) promptsViewModel.state().getValue()).findSelectedCategory();
        String str = findSelectedCategory != null ? findSelectedCategory.name : null;
        if (str != null) {
            AnalyticsTracker analyticsTracker = promptsViewModel.promptsRepository;
            analyticsTracker.logEvent("category_click", new Pair<>("category", str));
        }
        return Unit.INSTANCE;
    }
}

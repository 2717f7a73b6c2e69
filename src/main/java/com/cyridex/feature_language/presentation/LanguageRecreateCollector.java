/*
 * Recreates the hosting activity when the language-list flow emits ApplyNewLanguageAction, so the
 * screen is built again from scratch.
 */
package com.cyridex.feature_language.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class LanguageRecreateCollector implements FlowCollector {
    public final LanguageListFragment fragment;

    public LanguageRecreateCollector(LanguageListFragment languageListFragment) {
        this.fragment = languageListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value is cast to LanguageListAction, so a value of another type throws
        // ClassCastException here.
        LanguageListViewModel.LanguageListAction companion = (LanguageListViewModel.LanguageListAction) value;
        if (companion instanceof LanguageListViewModel.LanguageListAction.ApplyNewLanguageAction) {
            this.fragment.requireActivity().recreate();
            return Unit.INSTANCE;
        }
        // Any action other than ApplyNewLanguageAction ends up here, so a new action type added to
        // the flow needs its own branch above.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

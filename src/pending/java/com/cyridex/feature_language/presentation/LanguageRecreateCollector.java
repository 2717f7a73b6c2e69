package com.cyridex.feature_language.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;
import unnamed.CoroutineErrors;

public final class LanguageRecreateCollector implements FlowCollector {
    public final LanguageListFragment fragment;

    public LanguageRecreateCollector(LanguageListFragment languageListFragment) {
        this.fragment = languageListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation2 continuation) {
        LanguageListViewModel.Companion companion = (LanguageListViewModel.Companion) value;
        // ApplyNewLanguageAction is the only value handled here, and it recreates the host
        // activity.
        if (companion instanceof LanguageListViewModel.Companion.ApplyNewLanguageAction) {
            this.fragment.requireActivity().recreate();
            return Unit.a;
        }
        // Any other value is reported as an unmatched when branch.
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }
}

/*
 * Turns the language list view model's CloseAction into a fragment result. The selected language
 * tag is put in a Bundle under TRANSLATE_LANGUAGE_LIST_RESULT and passed, with that same key, to
 * c0 on the parent fragment manager. After that, d is called on the fragment's NavController.
 */
package com.cyridex.feature_translator.presentation;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.Continuation2;
import unnamed.ComposeHelpers2;

public final class TranslationResultCollector implements FlowCollector {
    public final TranslationLanguageListFragment fragment;

    public TranslationResultCollector(TranslationLanguageListFragment translationLanguageListFragment) {
        this.fragment = translationLanguageListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel.Action action = (com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel.Action) obj;
        if (action instanceof TranslationLanguageListViewModel.Action.CloseAction) {
            // bundleOf gets a single pair, so the bundle carries only the selected tag.
            Bundle bR = ComposeHelpers2.bundleOf(new Pair[]{new Pair("TRANSLATE_LANGUAGE_LIST_RESULT", ((TranslationLanguageListViewModel.Action.CloseAction) action).getSelectedLanguageTag())});
            TranslationLanguageListFragment translationLanguageListFragment = this.fragment;
            translationLanguageListFragment.getParentFragmentManager().c0(bR, "TRANSLATE_LANGUAGE_LIST_RESULT");
            FragmentKt.findNavController(translationLanguageListFragment).d();
            return Unit.INSTANCE;
        }
        // Any other action type is routed to noWhenBranchMatched.
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }
}

/*
 * Delivers a chosen prompt onward. On SetPromptResultAction the prompt goes into a Bundle under
 * PROMPT_SELECTION_REQUEST_KEY, that Bundle is handed with the same key to the parent fragment
 * manager's c0, and then d() runs on the fragment's a.a result.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts;

import android.os.Bundle;

import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.lk4;
import unnamed.ye;

public final class PromptSelectionCollector implements FlowCollector {
    public final PromptsFragment fragment;

    public PromptSelectionCollector(PromptsFragment promptsFragment) {
        this.fragment = promptsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, lk4 continuation) {
        PromptsViewModel.PromptsAction promptsAction = (PromptsViewModel.PromptsAction) obj;
        if (promptsAction instanceof PromptsViewModel.PromptsAction.SetPromptResultAction) {
            String str = "PROMPT_SELECTION_REQUEST_KEY";
            Pair[] pairs = new Pair[1];
            Prompt prompt = ((PromptsViewModel.PromptsAction.SetPromptResultAction) promptsAction).prompt;
            pairs[0] = new Pair<>(str, prompt);
            Bundle bundle = ye.L(pairs);
            // The result is handed over before d() runs; the key string serves both as the bundle
            // entry name and as the request key.
            this.fragment.getParentFragmentManager().c0(bundle, str);
            androidx.navigation.fragment.a.a(this.fragment).d();
            return Unit.INSTANCE;
        }
        // Any other PromptsAction reaches CoroutineErrors.unreachable, and emit returns null.
        CoroutineErrors.unreachable();
        return null;
    }
}

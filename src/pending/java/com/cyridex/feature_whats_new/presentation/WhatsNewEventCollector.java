/*
 * Reacts to each loading state of the what's-new flow on behalf of its fragment. For an
 * in-progress state, the chosen option is packed into a bundle under "WHATS_NEW_REQUEST_KEY" and
 * handed to the parent fragment manager, and then the back stack is popped. A failed state only
 * pops the back stack. Any other state calls CoroutineErrors.unexpectedState, and emit returns
 * null instead of Unit.
 */
package com.cyridex.feature_whats_new.presentation;

import android.os.Bundle;

import androidx.fragment.app.k;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CoroutineErrors;
import unnamed.Continuation2;
import unnamed.ComposeUiHelpers2;
import unnamed.WhatsNewOption;

public final class WhatsNewEventCollector implements FlowCollector {
    public final WhatsNewFragment fragment;

    public WhatsNewEventCollector(WhatsNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        WhatsNewViewModel.LoadingState state = (WhatsNewViewModel.LoadingState) value;
        boolean isInProgress = state instanceof WhatsNewViewModel.LoadingState.InProgress;
        k fragment = this.fragment;
        if (isInProgress) {
            Pair[] pairs = new Pair[1];
            WhatsNewViewModel.LoadingState.InProgress inProgress = (WhatsNewViewModel.LoadingState.InProgress) state;
            fragment.getClass();
            WhatsNewOption request = inProgress.request;
            // The same string names the bundle entry and is also passed as the second argument of
            // the parent fragment manager call.
            pairs[0] = new Pair<>("WHATS_NEW_REQUEST_KEY", request);
            Bundle bundle = ComposeUiHelpers2.bundleOfParcelables(pairs);
            fragment.getParentFragmentManager().c0(bundle, "WHATS_NEW_REQUEST_KEY");
            androidx.navigation.fragment.a.a(fragment).popBackStack();
        } else {
            if (!(state instanceof WhatsNewViewModel.LoadingState.Failed)) {
                CoroutineErrors.unexpectedState();
                return null;
            }
            androidx.navigation.fragment.a.a(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}

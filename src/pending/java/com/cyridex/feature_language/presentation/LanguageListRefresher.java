/*
 * Coroutine body that reloads the language options from the view model's repository and publishes
 * them as a new LanguageListState in the view model's state flow. create binds a new instance to a
 * continuation, and invoke does that and runs invokeSuspend at once. invokeSuspend finishes in one
 * pass without suspending. The update is a compare-and-set loop, so if another writer replaces the
 * state in between, the state and options are read again.
 */
package com.cyridex.feature_language.presentation;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.KeyCodeMapper;
import unnamed.LanguageOptionsProvider;

public final class LanguageListRefresher extends ArityLambda
        implements Function2 {
    public final LanguageListViewModel viewModel;

    public LanguageListRefresher(LanguageListViewModel languageListViewModel,
                                 Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = languageListViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The incoming value is ignored; only the view model is carried into the new instance.
        return new LanguageListRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((LanguageListRefresher) this.create((CoroutineScope2) value,
                (Continuation2) value2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.b.b(result);
        LanguageListViewModel languageListViewModel = this.viewModel;
        // getClass throws NullPointerException if the view model is null, before the flow is
        // touched.
        languageListViewModel.getClass();
        MutableStateFlow state = languageListViewModel.getState();
        Object value;
        ArrayList list;
        // Retries until the new language list is published without a concurrent update in between
        do {
            value = state.getValue();
            LanguageListViewModel.LanguageListState current = (LanguageListViewModel.LanguageListState) value;
            // The options are fetched again on every retry, so a retried pass also picks up any
            // repository change made meanwhile.
            list = KeyCodeMapper.toArrayList(((LanguageOptionsProvider)
                    languageListViewModel.repository).getLanguageOptions());
            // current is only null-checked; the new state is built from the list alone and nothing
            // is taken from it.
            current.getClass();
        } while (!state.compareAndSet(value, new LanguageListViewModel.LanguageListState(list)));
        return Unit.a;
    }
}

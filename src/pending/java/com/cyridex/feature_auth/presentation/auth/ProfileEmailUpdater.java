/*
 * Reloads the profile email from key-value storage and writes it into the auth view model's state
 * flow. Each invoke first builds a fresh instance bound to the same view model through create,
 * then runs invokeSuspend once. The body finishes without suspending.
 */
package com.cyridex.feature_auth.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.PreferenceKey;
import storageimpl.KeyValueStorageImpl;
import unnamed.ProfileProviderHolder;

public final class ProfileEmailUpdater extends ArityLambda implements Function2 {
    public final AuthViewModel viewModel;

    public ProfileEmailUpdater(AuthViewModel ticketSummary, Continuation2 interval) {
        super(2, interval);
        this.viewModel = ticketSummary;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProfileEmailUpdater(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileEmailUpdater) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.b.b(obj);
        AuthViewModel authViewModel = this.viewModel;
        // The email is read under PROFILE_EMAIL through the view model's profile provider.
        String strG = ((KeyValueStorageImpl) ((ProfileProviderHolder) authViewModel.profileProvider).a).g(PreferenceKey.PROFILE_EMAIL);
        MutableStateFlow stateFlow = authViewModel.g();
        // compareAndSet fails if another writer changed the state between getValue and the write.
        // In that case the copy is rebuilt from the fresh value, so no concurrent update is lost.
        while (true) {
            Object value = stateFlow.getValue();
            // The copy takes strG as its second argument and starts from the value just read.
            if (stateFlow.compareAndSet(value, AuthViewModel.AuthViewState.copy((AuthViewModel.AuthViewState) value, null, strG, false, false, false, false, false, false, false, 4093))) {
                return Unit.a;
            }
        }
    }
}

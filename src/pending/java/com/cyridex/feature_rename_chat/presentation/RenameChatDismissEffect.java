/*
 * Coroutine body that the rename sheet launches as a composition effect. invoke builds a fresh
 * instance through create, carrying the same focus requester and dismiss callback, and runs
 * invokeSuspend on it at once; the body passes the requester to FocusRequester.b and then calls
 * show on the callback when one exists, finishing without suspending.
 */
package com.cyridex.feature_rename_chat.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DismissCallback;
import unnamed.Dismissible;
import unnamed.FocusRequester;

public final class RenameChatDismissEffect extends ArityLambda implements Function2 {
    public final FocusRequester state;

    public final DismissCallback onDismiss;

    public RenameChatDismissEffect(FocusRequester state, DismissCallback onDismiss, Continuation2<? super RenameChatDismissEffect> completion) {
        super(2, (Continuation2) completion);
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        return ((RenameChatDismissEffect) create((CoroutineScope2) o, (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RenameChatDismissEffect(state, onDismiss, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any UI call is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // Focus the name field, then notify the callback if one is provided
        FocusRequester.b(this.state);
        DismissCallback dismissCallback = this.onDismiss;
        // The caller may pass a null callback, in which case only the requester step runs.
        if (dismissCallback != null) {
            ((Dismissible) dismissCallback).show();
        }
        return Unit.INSTANCE;
    }
}

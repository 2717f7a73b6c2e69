/*
 * Coroutine body that stamps the current time into the web view state, then tells the page to
 * receive the data source's payload. It updates the view model's state flow in a compare-and-set
 * loop, queues a JavaScript load command that calls WebViewDataInterface.onInjectData with the
 * payload serialized by JSON.stringify, and then notifies the view model. create makes a fresh
 * instance for each run, and invoke starts it at once.
 */
package com.cyridex.feature_html_banners.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.LoadUrlCommand;
import unnamed.StringHelpers;
import unnamed.SystemClock2;
import unnamed.WebViewDataSource;
import unnamed.dxh;
import unnamed.lk4;
import unnamed.on4;
import unnamed.pn4;

public final class WebViewDataInjector extends dxh implements Function2 {
    public final AlriRelFragment viewModel;

    public WebViewDataInjector(AlriRelFragment viewModel, lk4<? super WebViewDataInjector> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final lk4 create(Object obj, lk4 continuation2) {
        // Each run gets its own instance bound to the new continuation, sharing only the view
        // model.
        return new WebViewDataInjector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewDataInjector) create((on4) obj, (lk4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        int stable = AlriRelFragment.$stable;
        AlriRelFragment htmlFragment = this.viewModel;
        htmlFragment.getClass();
        MutableStateFlow mutableStateFlow = htmlFragment.getMutableState();
        Object value;
        AlriRelFragment.HtmlWebViewState it;
        // Store the injection time in the state
        do {
            // The loop rereads the value and retries whenever compareAndSet fails, so a concurrent
            // update to the state is not overwritten.
            value = mutableStateFlow.getValue();
            it = (AlriRelFragment.HtmlWebViewState) value;
            ((SystemClock2) htmlFragment.clock).getClass();
        } while (!mutableStateFlow.compareAndSet(value, AlriRelFragment.HtmlWebViewState.copy$default(it, 0L, System.currentTimeMillis(), null, 13)));
        WebViewDataSource dataSource = (WebViewDataSource) htmlFragment.commandFactory;
        // The payload is placed between the two fragments unescaped, so it must be valid
        // JavaScript for JSON.stringify to receive.
        htmlFragment.executeCommand(new LoadUrlCommand(StringHelpers.concatTriple("javascript:WebViewDataInterface.onInjectData(JSON.stringify(", dataSource.payload, "));")));
        // Called only after the load command has been handed to executeCommand.
        AlriRelFragment.onDataInjected(htmlFragment);
        return Unit.INSTANCE;
    }
}

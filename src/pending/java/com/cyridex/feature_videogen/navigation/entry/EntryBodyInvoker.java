/*
 * One callback object that routes its single argument to one of three entry-body handlers, chosen
 * by the index fixed at construction. The target and the value are cast to suit the chosen
 * handler, so a target or value of the wrong type fails with ClassCastException.
 */
package com.cyridex.feature_videogen.navigation.entry;

import kotlin.jvm.functions.Function1;

import unnamed.BaseViewModel;
import unnamed.CustomizationViewModel;
import unnamed.ResultViewModel;
import unnamed.StartViewModel;

public final class EntryBodyInvoker implements Function1 {
    public final int index;
    public final BaseViewModel target;

    public EntryBodyInvoker(BaseViewModel target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int currentIndex = this.index;
        BaseViewModel current = this.target;
        // Index 0 sends a Boolean to the customization handler and 1 sends a String to the result
        // handler.
        switch (currentIndex) {
            case 0:
                return CustomizationEntryBodyKt$CustomizationEntryBody$1$1$1.onAuthCompleted((CustomizationViewModel) current, (Boolean) value);
            case 1:
                return ResultEntryBodyKt$ResultEntryBody$1$1$1.handleReportInput((ResultViewModel) current, (String) value);
            // Every other index, including negative ones, sends a Boolean to the start handler.
            default:
                return StartEntryBodyKt$StartEntryBody$1$1$1.onLoginFinished((StartViewModel) current, (Boolean) value);
        }
    }
}

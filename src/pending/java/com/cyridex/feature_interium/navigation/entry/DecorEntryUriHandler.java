/*
 * Function that takes a Uri and passes it, with the captured DecorViewModel, to one of two
 * entry-body helpers chosen by a mode fixed at construction.
 */
package com.cyridex.feature_interium.navigation.entry;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import unnamed.DecorViewModel;

public final class DecorEntryUriHandler implements Function1 {
    public final int mode;
    public final DecorViewModel owner;

    public DecorEntryUriHandler(DecorViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        DecorViewModel owner = this.owner;
        Uri uri = (Uri) value;
        switch (mode) {
            case 0:
                return DecorEntryBodyKt$DecorEntryBody$1$1$1.a(owner, uri);
            // Every mode other than 0 takes this branch, so mode 1 and mode 7 behave the same.
            default:
                return DecorEntryBodyKt$DecorEntryBody$1$1$1.c(owner, uri);
        }
    }
}

/*
 * Function that takes a Uri and passes it, with the captured ObjectReplaceViewModel, to one of two
 * entry-body helpers chosen by a mode fixed at construction.
 */
package com.cyridex.feature_interium.navigation.entry;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import unnamed.ObjectReplaceViewModel;

public final class ObjectReplaceUriHandler implements Function1 {
    public final int mode;
    public final ObjectReplaceViewModel owner;

    public ObjectReplaceUriHandler(ObjectReplaceViewModel objectReplaceViewModel, int mode) {
        this.mode = mode;
        this.owner = objectReplaceViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ObjectReplaceViewModel owner = this.owner;
        // A value that is not a Uri throws ClassCastException before either helper is reached.
        Uri uri = (Uri) value;
        switch (mode) {
            case 0:
                return ObjectReplaceEntryBodyKt$ObjectReplaceEntryBody$1$1$1.c(owner, uri);
            default:
                // Every mode other than 0 lands here, so only 0 selects c.
                return ObjectReplaceEntryBodyKt$ObjectReplaceEntryBody$1$1$1.b(owner, uri);
        }
    }
}

/*
 * Function that takes a Uri and passes it, with the captured InteriorDesignViewModel, to one of
 * two entry-body helpers chosen by a mode fixed at construction.
 */
package com.cyridex.feature_interium.navigation.entry;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import unnamed.InteriorDesignViewModel;

public final class InteriorDesignUriHandler implements Function1 {
    public final int mode;
    public final InteriorDesignViewModel owner;

    public InteriorDesignUriHandler(InteriorDesignViewModel interiorDesignViewModel, int mode) {
        this.mode = mode;
        this.owner = interiorDesignViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        InteriorDesignViewModel owner = this.owner;
        Uri uri = (Uri) value;
        switch (mode) {
            case 0:
                // Mode 0 goes to c, unlike the decor handler, where mode 0 goes to a.
                return InteriorDesignEntryBodyKt$InteriorDesignEntryBody$1$1$1.c(owner, uri);
            default:
                // Every mode other than 0 lands here, so only 0 selects the other helper.
                return InteriorDesignEntryBodyKt$InteriorDesignEntryBody$1$1$1.a(owner, uri);
        }
    }
}

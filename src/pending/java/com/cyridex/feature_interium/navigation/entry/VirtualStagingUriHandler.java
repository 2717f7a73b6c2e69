/*
 * Function that takes a Uri and passes it, with the captured VirtualStagingViewModel, to one of
 * two entry-body helpers chosen by a mode fixed at construction.
 */
package com.cyridex.feature_interium.navigation.entry;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import unnamed.VirtualStagingViewModel;

public final class VirtualStagingUriHandler implements Function1 {
    public final int mode;
    public final VirtualStagingViewModel owner;

    public VirtualStagingUriHandler(VirtualStagingViewModel virtualStagingViewModel, int mode) {
        this.mode = mode;
        this.owner = virtualStagingViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        VirtualStagingViewModel owner = this.owner;

        // A value that is not a Uri throws ClassCastException before either helper is reached.
        Uri uri = (Uri) value;
        switch (mode) {
            case 0:
                return VirtualStagingEntryBodyKt$VirtualStagingEntryBody$1$1$1.c(owner, uri);
            default:
                // Every mode other than 0 lands here, so only mode 0 selects c.
                return VirtualStagingEntryBodyKt$VirtualStagingEntryBody$1$1$1.a(owner, uri);
        }
    }
}

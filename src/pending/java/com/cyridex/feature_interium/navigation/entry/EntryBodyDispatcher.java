/*
 * One function class shared by several navigation entry screens. kind picks the screen, first and
 * second hold that screen's captured view model (a Function1 for kind 2) and action, and invoke
 * passes both with its argument to the matching entry-body helper. The argument is cast to Boolean
 * for every kind except 4, where it is a String. Nothing checks at construction that first and
 * second match kind, so a wrong pairing fails with ClassCastException only when invoke runs.
 */
package com.cyridex.feature_interium.navigation.entry;

import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsTracker3;
import unnamed.DecorNavigationAction;
import unnamed.DecorViewModel;
import unnamed.InteriorDesignViewModel;
import unnamed.NavigateToSubscriptionAction;
import unnamed.NavigateToSubscriptionAction2;
import unnamed.ObjectReplaceViewModel;
import unnamed.ResultViewModel;
import unnamed.ShowLoginSheetAction;
import unnamed.VirtualStagingNavigationAction;
import unnamed.VirtualStagingViewModel;

public final class EntryBodyDispatcher implements Function1 {
    public final int kind;
    /**
     * Kept as Object because its type depends on kind; it is cast in each branch.
     */
    public final Object first;
    public final Object second;

    public EntryBodyDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which entry body the captured pair and the argument are forwarded to
    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object s = this.second;
        Object f = this.first;
        switch (kind) {
            case 0:
                return DecorEntryBodyKt$DecorEntryBody$1$1$1.b((DecorViewModel) f, (DecorNavigationAction) s, (Boolean) argument);
            case 1:
                return InteriorDesignEntryBodyKt$InteriorDesignEntryBody$1$1$1.b((InteriorDesignViewModel) f, (NavigateToSubscriptionAction) s, (Boolean) argument);
            case 2:
                // Only this branch takes a plain Function1 as first instead of a view model.
                return LandingEntryBodyKt$LandingEntryBody$2$1$1.a((Function1) f, (ShowLoginSheetAction) s, (Boolean) argument);
            case 3:
                return ObjectReplaceEntryBodyKt$ObjectReplaceEntryBody$1$1$1.a((ObjectReplaceViewModel) f, (NavigateToSubscriptionAction2) s, (Boolean) argument);
            case 4:
                // The only branch whose argument is a String rather than a Boolean.
                return ResultEntryBodyKt$ResultEntryBody$1$1$1.a((ResultViewModel) f, (AnalyticsTracker3) s, (String) argument);
            // Every kind outside 0 to 4, negatives included, falls through to the virtual staging
            // body.
            default:
                return VirtualStagingEntryBodyKt$VirtualStagingEntryBody$1$1$1.b((VirtualStagingViewModel) f, (VirtualStagingNavigationAction) s, (Boolean) argument);
        }
    }
}

/*
 * Holds the summary screen's state, modifier, video url, expanded flag and five callbacks. When
 * invoked with a Composer, it passes them unchanged to YoutubeSummaryScreen.content and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.cyridex.feature_youtube_summary.presentation.YoutubeSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls the summary screen content again with the arguments it stored.
 */
public final class YoutubeSummaryContent implements Function2 {
    /**
     * Each field is set once in the constructor and then passed, in this order, to the screen
     * content call.
     */
    public final YoutubeSummaryViewModel.State state;
    public final Modifier modifier;
    public final String videoUrl;
    public final boolean expanded;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onShareSummary;
    public final Function0 onClose;

    public YoutubeSummaryContent(YoutubeSummaryViewModel.State state, Modifier modifier3, String videoUrl, boolean expanded,
                                 Function1 onAction, Function0 onBack, Function0 onRetry,
                                 Function0 onShareSummary, Function0 onClose, int i) {

        this.state = state;
        this.modifier = modifier3;
        this.videoUrl = videoUrl;
        this.expanded = expanded;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onShareSummary = onShareSummary;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer; obj2 is never read.
        Composer composer = (Composer) obj;
        // Flags always come from the fixed constant, never from obj2, so every call passes the
        // same flags whatever the caller supplies.
        int changedFlags = ContextUtils.updateChangedFlags(100663305);
        // The arguments go in the same order as the fields, with the composer and the flags last.
        YoutubeSummaryScreen.content(this.state,
                this.modifier,
                this.videoUrl,
                this.expanded,
                this.onAction,
                this.onBack,
                this.onRetry,
                this.onShareSummary,
                this.onClose,
                composer,
                changedFlags);
        // Returns Unit as the Function2 result.
        return Unit.INSTANCE;
    }
}

/*
 * Stores the full argument list of a ResultListener3.render call and repeats that call each time
 * it is invoked with a Composer. The constructor copies its eighteen arguments into final fields.
 * invoke reads them back, adjusts the two leading flag words, forwards everything and returns
 * Unit. No field is written after construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so the render call can be replayed on recomposition.
 */
public final class ContentInvokerFunction implements Function2 {
    /**
     * The three int fields take the constructor's last three arguments in order: i, i2 and i3.
     */
    public final int changedFlags;
    public final int flags;
    public final ReferenceLinkHandlerProvider state;
    public final int extraFlags;
    public final MarkdownColorSet actions;
    public final MarkdownTypeSet callbacks;
    public final Modifier modifier;
    public final MarkdownPaddingSet config;
    public final MarkdownDimens style;
    public final PaddingSpec theme;
    public final MarkdownParserHolder slots;
    public final MarkdownSpanSet extras;
    public final ParamsHolder options;
    public final MarkdownComponents toolbar;
    public final MarkdownAnimationSet footer;
    public final TriFunction header;
    public final ComposableSlot body;
    public final TriFunction trailer;

    /**
     * Parameters are not in field declaration order. For example, markdownDimens goes to style and
     * paramsHolder to options, so match by assignment, not by position.
     */
    public ContentInvokerFunction(ReferenceLinkHandlerProvider state, MarkdownColorSet actions, MarkdownTypeSet callbacks, Modifier modifier3, MarkdownPaddingSet config, MarkdownDimens markdownDimens, PaddingSpec theme, MarkdownParserHolder slots, MarkdownSpanSet extras, ParamsHolder paramsHolder, MarkdownComponents markdownComponents, MarkdownAnimationSet footer, TriFunction triFunction, ComposableSlot body, TriFunction triFunction2, int i, int i2, int i3) {
        this.state = state;
        this.actions = actions;
        this.callbacks = callbacks;
        this.modifier = modifier3;
        this.config = config;
        this.style = markdownDimens;
        this.theme = theme;
        this.slots = slots;
        this.extras = extras;
        this.options = paramsHolder;
        this.toolbar = markdownComponents;
        this.footer = footer;
        this.header = triFunction;
        this.body = body;
        this.trailer = triFunction2;
        this.changedFlags = i;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // A composer of another type throws ClassCastException. The second argument must be a
        // non-null Integer, or the next line throws, but its value is never used.
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        // Only the first flags word gets bit 0 set to force the call. The second is only updated,
        // and the extra flags pass through raw.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // Worked case: a stored changedFlags of 6 reaches updateChangedFlags as 7, while
        // extraFlags passes as stored. The composer goes between trailer and the flag words.
        ResultListener3.render(this.state, this.actions, this.callbacks, this.modifier, this.config, this.style, this.theme, this.slots, this.extras, this.options, this.toolbar, this.footer, this.header, this.body, this.trailer, composer2, changedFlags, changedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}

/*
 * A composable callback with two forms, chosen by constructor. Kind 0 calls
 * ComposeUtils2.LabelWithIcon and kind 1 calls ChatComposables2.labeledText. Both receive the
 * stored modifier, label style, body and tag, plus the composer passed in as p1. p2 only needs to
 * be a non-null Integer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateActionInvoker implements Function2 {
    public final int kind;
    public final Modifier context;
    public final LabelStyle dispatcher;
    public final ComposableBody handler;
    public final int flags;
    public final int tag;

    /**
     * The five-argument form builds kind 0. Its flags are OR-ed with 1 before updateChangedFlags
     * when invoked.
     */
    public StateActionInvoker(Modifier modifier3, LabelStyle labelStyle, ComposableBody modifier, int flags, int tag) {
        this.kind = 0;
        this.context = modifier3;
        this.dispatcher = labelStyle;
        this.handler = modifier;
        this.flags = flags;
        this.tag = tag;
    }

    /**
     * The six-argument form builds kind 1. Here flags travels as the first argument of labeledText
     * rather than as change flags.
     */
    public StateActionInvoker(
            int flags,
            Modifier modifier3,
            LabelStyle labelStyle,
            ComposableBody modifier,
            int i,
            int tag
    ) {
        this.kind = 1;
        this.flags = flags;
        this.context = modifier3;
        this.dispatcher = labelStyle;
        this.handler = modifier;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ComposerScope composer = (ComposerScope) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUtils2.LabelWithIcon(this.context, this.dispatcher, this.handler, composer, changed, this.tag);
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope composer = (ComposerScope) p1;
                ((Integer) p2).getClass();
                // The changed value is fixed for this kind instead of being derived from flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                ChatComposables2.labeledText(this.flags, this.context, this.dispatcher, this.handler, composer, changed, this.tag);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the arguments of one AnimatedContentRenderer.render call, so the Compose runtime can
 * run it again as a function of a Composer and a changed mask. Each invoke derives new changed
 * bits from the captured flags, passes the captured version through as it is, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda extends AbstractLambda implements Function2 {
    public final Object value;
    public final Modifier owner;
    public final Function1 block;
    public final ColorTokens2 host;
    public final String label;
    public final Function1 transform;
    public final QuadFunction style;
    public final int flags;
    public final int version;

    public ContentRenderLambda(Object value, Modifier owner, Function1<? super TransitionScope, TransitionSpec> block,
                                 ColorTokens2 host, String label, Function1<Object, ? extends Object> transform,
                                 QuadFunction style, int flags, int version) {
        super(2);
        this.value = value;
        this.owner = owner;
        this.block = block;
        this.host = host;
        this.label = label;
        this.transform = transform;
        this.style = style;
        this.flags = flags;
        this.version = version;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // ORs 1 into the captured flags and then normalizes them through updateChangedFlags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int version = this.version;
        AnimatedContentRenderer.render(value, owner, block, host, label, transform, style, typedComposer, changedBits, version);
        return Unit.INSTANCE;
    }
}

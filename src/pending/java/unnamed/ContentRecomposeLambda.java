/*
 * Stores every argument of one renderContent call so that Compose can replay it with a fresh
 * composer when this scope restarts. invoke forwards the stored values unchanged, except that bit
 * 0 is forced on in the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda extends AbstractLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ContentOptions options;
    public final ContentParams params;
    public final String label;
    public final TriFunction content;
    /**
     * These are the changed bits from the original call, and they are reused on every replay
     * rather than recomputed.
     */
    public final int flags;
    public final int count;

    public ContentRecomposeLambda(boolean z, Modifier modifier, ContentOptions contentOptions, ContentParams contentParams, String str, TriFunction triFunction, int i, int i2) {
        // 2 matches the two arguments that invoke takes: the composer and an Integer.
        super(2);
        this.enabled = z;
        this.modifier = modifier;
        this.options = contentOptions;
        this.params = contentParams;
        this.label = str;
        this.content = triFunction;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Number) obj).intValue();
        // Bit 0 is always set in the flags passed on. The count is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int count = this.count;
        ComposeUtils.renderContent(this.enabled, this.modifier, this.options, this.params, this.label, this.content, composer2, changed, count);
        return Unit.INSTANCE;
    }
}

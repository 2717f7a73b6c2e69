/*
 * Repeats one ContentLayout.Content call: the constructor captures every argument in final fields,
 * and each invoke with a Composer passes them back to Content, changing only the changed mask,
 * then returns Unit. The second invoke argument is ignored, and the same instance can repeat the
 * call any number of times.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdater implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final SizeCalculator $background;
    public final Function2 $content;
    public final Modifier $contentProducer;
    public final Function2 $footer;
    public final Function2 $header;
    public final int $horizontalPadding;
    public final Function2 $overlay;
    public final ComposableBlock $surfaceStyle;
    public final long $verticalPadding;
    public final long $visibility;

    /**
     * Arguments are stored in the order Content takes them, and invoke relies on that order.
     */
    public ContentUpdater(Modifier modifier3, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int i, long j, long j2, SizeCalculator size0, ComposableBlock composableBlock, int i2, int i3) {
        this.$contentProducer = modifier3;
        this.$header = function2;
        this.$content = function22;
        this.$footer = function23;
        this.$overlay = function24;
        this.$horizontalPadding = i;
        this.$verticalPadding = j;
        this.$visibility = j2;
        this.$background = size0;
        this.$surfaceStyle = composableBlock;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set on the stored mask before updateChangedFlags adjusts it; $$default
        // passes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContentLayout.Content(this.$contentProducer, this.$header, this.$content, this.$footer, this.$overlay, this.$horizontalPadding, this.$verticalPadding, this.$visibility, this.$background, this.$surfaceStyle, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}

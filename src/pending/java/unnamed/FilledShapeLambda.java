/*
 * Composes a filled shape when the composer decides this group must run, and otherwise skips to
 * the group's end. It wraps the stored shape state in a modifier with semantics, adds fill sizing
 * only in FILL mode, and keeps a remembered draw block built from the other stored values. That
 * block is rebuilt only when one of the eight tracked inputs changes or the slot is empty, so the
 * remembered-value slot holds the block between passes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilledShapeLambda implements Function2 {
    /**
     * Used only to build the modifier. It is not among the eight inputs checked for changes, and
     * the draw block does not capture it.
     */
    public final ShapeState state;
    public final ShapeSpec spec;
    public final SizeMode sizeMode;
    public final boolean enabled;
    public final int count;
    public final float fraction;
    public final long value;
    public final RequestFactory3 requestFactory;
    public final Alignment alignment;

    public FilledShapeLambda(ShapeState state, ShapeSpec spec, SizeMode sizeMode, boolean enabled, int count, float fraction, long value, RequestFactory3 requestFactory, Alignment alignment) {
        this.state = state;
        this.spec = spec;
        this.sizeMode = sizeMode;
        this.enabled = enabled;
        this.count = count;
        this.fraction = fraction;
        this.value = value;
        this.requestFactory = requestFactory;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Same rule as elsewhere: only the low two bits of changed count, and 2 gives false.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
            TraceMarker marker = ComposeTracing.marker;
            Modifier modifier = DrawKt.withSemantics(ModifierExtensions.withState(Modifier.Companion, state), false, new SemanticsLambda(10));
            SizeMode fill = SizeMode.FILL;
            SizeMode sizeMode = this.sizeMode;
            // Any mode other than FILL leaves the modifier without fill sizing, though the mode
            // still goes into the change checks and the draw block.
            if (sizeMode == fill) {
                modifier = ModifierKeys.fill(modifier);
            }
            ShapeSpec spec = this.spec;
            // The non-short-circuit | runs every check call on each pass, in a fixed order,
            // whatever the earlier results were. All eight inputs feed anyChanged.
            boolean specChanged = composerImpl.changed(spec) | composerImpl.changed(sizeMode.ordinal());
            boolean enabled = this.enabled;
            boolean enabledChanged = specChanged | composerImpl.changed(enabled);
            int count = this.count;
            boolean countChanged = enabledChanged | composerImpl.changed(count);
            float fraction = this.fraction;
            boolean fractionChanged = countChanged | composerImpl.b(fraction);
            long value = this.value;
            boolean valueChanged = fractionChanged | composerImpl.d(value);
            RequestFactory3 requestFactory = this.requestFactory;
            boolean factoryChanged = valueChanged | composerImpl.changed(requestFactory);
            Alignment alignment = this.alignment;
            // Alignment is compared with changedInstance, which checks identity, while most other
            // inputs go through changed.
            boolean anyChanged = composerImpl.changedInstance(alignment) | factoryChanged;
            Object drawBlock = composerImpl.rememberedValue();
            l1: {
                // The stored draw block is reused only when nothing changed and the slot already
                // holds a block. Otherwise a new block is built from the current values and
                // stored.
                if (!anyChanged) {
                    Composer.a_4.getClass();
                    if (drawBlock != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                // The new block captures the current values directly, so a block kept from an
                // earlier pass still holds the values it was built with.
                FilledShapeDrawLambda block = new FilledShapeDrawLambda(spec, sizeMode, enabled, count, fraction, value, requestFactory, alignment);
                composerImpl.updateRememberedValue(block);
                drawBlock = block;
            }
            // The modifier is rebuilt on every pass, while the draw block may come from an earlier
            // one.
            ShapeLayout.layout(modifier, (Function2) drawBlock, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

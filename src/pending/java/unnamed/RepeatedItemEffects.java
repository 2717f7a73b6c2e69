/*
 * Compose content lambda for a layout that receives constraints. It counts how many slots of
 * itemWidth plus gap it takes to cover the maximum width. It then starts launched effects that
 * pass that count, the item count, the reverse flag and the range to the shared scope, and draws
 * on a full-size canvas through a remembered callback. Each effect object is remembered and
 * rebuilt only when its own input changes, and each launch is keyed so that the effect restarts
 * when its key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RepeatedItemEffects implements TriFunction {
    public final DensityConverter density;
    public final int itemCount;
    public final boolean reverse;
    public final int seed;
    public final Pair range;
    public final float spacing;
    public final long timeMillis;
    public final float itemWidth;
    public final float gap;
    public final FlowConsumerRef scope;

    public RepeatedItemEffects(DensityConverter density, int itemCount, boolean reverse, int seed, Pair range,
                               float spacing, long timeMillis, float itemWidth, float gap, FlowConsumerRef scope) {
        this.density = density;
        this.itemCount = itemCount;
        this.reverse = reverse;
        this.seed = seed;
        this.range = range;
        this.spacing = spacing;
        this.timeMillis = timeMillis;
        this.itemWidth = itemWidth;
        this.gap = gap;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ConstraintsScope state = (ConstraintsScope) o1;
        Composer composer = (Composer) o2;
        int flags = (Integer) o3;
        state.getClass();
        // If the caller left both state bits clear, the composer is asked: 4 marks the state as
        // changed, 2 as unchanged.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changedInstance(state) ? 4 : 2;
        }
        int visibleCount = 0;
        // The masked bits equal 18 only when the state is unchanged and no run is forced. Flags 18
        // skip, while flags 20 give 16 after the mask and execute.
        boolean changed = (flags & 0x13) != 18;
        int force = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, force)) {
            TraceMarker marker = ComposerTracing.MARKER;
            float maxLen = ConstraintValues.maxWidth(((ConstraintsScopeImpl) state).constraints);
            DensityConverter density = this.density;
            // Both sizes are converted to pixels and truncated to int before they are summed, so
            // totalWidth is the pitch of one whole-pixel slot.
            float itemWidthPx = (int) density.toPx(this.itemWidth);
            float totalWidth = itemWidthPx + (int) density.toPx(this.gap);
            float filled = 0.0F;
            // count how many item slots are needed to cover the available width
            if (totalWidth > 0.0F) {
                while (filled < maxLen) {
                    filled += totalWidth;
                    visibleCount++;
                }
            }
            Integer countKey = visibleCount;
            boolean countChanged = composerImpl.changed(visibleCount);
            Object countEffect = composerImpl.rememberedValue();
            FlowConsumerRef scope = this.scope;
            ComposerCompanion companion = Composer.Companion;
            // VisibleCountEffect captures the count, so it is rebuilt whenever the count changes.
            // Its launch is also keyed by the count.
            if (countChanged || countEffect == Composer.Companion.getEmpty()) {
                countEffect = new VisibleCountEffect(visibleCount, scope, null);
                composerImpl.updateRememberedValue(countEffect);
            }
            LaunchedEffects.launch(composerImpl, countKey, (Function2) countEffect);
            Integer itemCountKey = this.itemCount;
            Object itemCountEffect = composerImpl.rememberedValue();
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // ItemCountEffect takes only the scope, so it is built once. Its launch is keyed by
            // itemCount, so a new count restarts it.
            if (itemCountEffect == empty) {
                itemCountEffect = new ItemCountEffect(scope, null);
                composerImpl.updateRememberedValue(itemCountEffect);
            }
            LaunchedEffects.launch(composerImpl, itemCountKey, (Function2) itemCountEffect);
            boolean reverse = this.reverse;
            Boolean reverseKey = reverse;
            boolean reverseChanged = composerImpl.changed(reverse);
            Object reverseEffect = composerImpl.rememberedValue();
            // ReverseEffect captures the flag, and its launch is keyed by the same flag.
            if (reverseChanged || reverseEffect == empty) {
                reverseEffect = new ReverseEffect(reverse, scope, null);
                composerImpl.updateRememberedValue(reverseEffect);
            }
            LaunchedEffects.launch(composerImpl, reverseKey, (Function2) reverseEffect);
            Integer seedKey = this.seed;
            Pair range = this.range;
            boolean rangeChanged = composerImpl.changedInstance(range);
            Object rangeEffect = composerImpl.rememberedValue();
            // The range effect is rebuilt when the range instance changes, but it is launched
            // under the seed key, not under the range.
            if (rangeChanged || rangeEffect == empty) {
                rangeEffect = new RangeEffect(range, scope, null);
                composerImpl.updateRememberedValue(rangeEffect);
            }
            LaunchedEffects.launch(composerImpl, seedKey, (Function2) rangeEffect);
            ModifierCompanion modifier = Modifier.Companion;
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            modifier.getClass();
            boolean countChangedAgain = composerImpl.changed(visibleCount);
            float animation = this.spacing;
            // Bitwise OR instead of || makes every changed check run on each pass, which keeps the
            // composer's recorded values in step.
            boolean changedProgress = countChangedAgain | composerImpl.changedFloat(animation);
            long timeMillis = this.timeMillis;
            boolean drawChanged = composerImpl.changed(timeMillis) | changedProgress | composerImpl.changedFloat(itemWidthPx) | composerImpl.changedFloat(totalWidth);
            Object drawCallback = composerImpl.rememberedValue();
            // The draw callback is rebuilt when the count, spacing, timeMillis, item width in
            // pixels or pitch changes.
            if (drawChanged || drawCallback == empty) {
                DrawItemsCallback callback = new DrawItemsCallback(scope, visibleCount, animation, timeMillis, itemWidthPx, totalWidth);
                composerImpl.updateRememberedValue(callback);
                drawCallback = callback;
            }
            // The canvas fills the maximum size and draws through the remembered callback.
            ComposeResources.canvas(fill, (Function1) drawCallback, composerImpl, 6);
            TraceMarker endMarker = ComposerTracing.MARKER;
        } else {
            // With nothing changed, the composer skips the group, and the effects and canvas stay
            // as they were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

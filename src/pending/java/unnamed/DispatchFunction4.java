/*
 * Implements one Kotlin Function1 whose behaviour is picked by the integer variant. Each branch
 * casts the stored receiver and argument, and the invocation argument, to the types that branch
 * needs. Variant 0 draws a path rotated and shifted by value. Variant 1 stores the bounds corner
 * nearest a point. Variant 2 applies a clamped scroll delta. Variant 3 adds a group's items to a
 * lazy list. Variant 4 places a placeable with an offset. Any other variant, as set by the
 * FrameAnimator constructor, advances one animation frame. Every branch returns Unit.INSTANCE; the
 * float value means something different in each branch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no mutable state of its own; only variants 2 and the default branch mutate the objects
 * they were given.
 */
public final class DispatchFunction4 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases and every other number falls to
     * the frame-animation branch.
     */
    public final int variant;
    public final float value;
    public final Object receiver;
    public final Object argument;

    /**
     * Takes the same four values as the next constructor in a different order; both leave the
     * variant up to the caller.
     */
    public DispatchFunction4(float value, Object receiver, Object argument, int variant) {
        this.variant = variant;
        this.value = value;
        this.receiver = receiver;
        this.argument = argument;
    }

    public DispatchFunction4(Object receiver, Object argument, float value, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }

    /**
     * Always uses the default branch, because 5 has no case of its own.
     */
    public DispatchFunction4(FrameAnimator animator, float value, Function1 callback) {
        this.variant = 5;
        this.receiver = animator;
        this.value = value;
        this.argument = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.variant;
        float f = this.value;
        Object second = this.argument;
        Object first = this.receiver;
        switch (kind) {
            case 0: {
                OutlinePath path = (OutlinePath) first;
                PaintStyle style = (PaintStyle) second;
                NodePaintScope scope = (NodePaintScope) arg;
                // The scope is prepared before its painter context is read.
                scope.prepare();
                CanvasPainter.PaintContext context = scope.painter.context;
                long size = context.size();
                // The save is paired with restoreState in the finally block, so the translate and
                // rotate are undone even if drawPath throws.
                context.canvas().save();
                try {
                    CanvasTransform transform = context.transform;
                    // Shifts along x by value before rotating, so the rotation applies in the
                    // shifted coordinate space.
                    transform.translate(f, 0.0f);
                    transform.rotate(0L, 45.0f);
                    PaintFunctions.drawPath(scope, path, 0L, 0.0f, style, 0, 46);
                } finally {
                    SharedUtils.restoreState(context, size);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Each corner offset packs the raw float bits of x into the high 32 bits and y
                // into the low 32 bits, and the decoding below reverses that.
                Pair[] corners = new Pair[4];
                AnalyticsTracker3 boundsState = (AnalyticsTracker3) first;
                mvc cornerState = (mvc) second;
                long point = ((OffsetUtils) arg).packed;
                CornerBounds bounds = (CornerBounds) boundsState.getValue();
                float left = bounds.left;
                float top = bounds.top;
                corners[0] = new Pair<>(Corner.TOP_LEFT, OffsetUtils.of((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL));
                float right = bounds.right;
                corners[1] = new Pair<>(Corner.TOP_RIGHT, OffsetUtils.of((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL));
                float bottom = bounds.bottom;
                corners[2] = new Pair<>(Corner.BOTTOM_RIGHT, OffsetUtils.of((long) Float.floatToRawIntBits(right) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL));
                corners[3] = new Pair<>(Corner.BOTTOM_LEFT, OffsetUtils.of((long) Float.floatToRawIntBits(left) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL));

                // Find the corner nearest to the point
                Iterator iterator = RatingCountsProxy.mapFromPairs(corners).entrySet().iterator();
                // Linear minimum search over the map entries. Only a strictly smaller distance
                // replaces the current best, so on a tie the entry met first in iteration order is
                // kept. With bounds 0,0,100,50 and point (90,10), the top-right corner wins at
                // about 14.14.
                Object nearest;
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        long corner = ((OffsetUtils) ((Map.Entry) nearest).getValue()).packed;
                        int x = (int) (point >> 32);
                        double dx = Float.intBitsToFloat(x) - Float.intBitsToFloat((int) (corner >> 32));
                        int y = (int) (point & 0xffffffffL);
                        double minDistance = Math.hypot(dx,
                                Float.intBitsToFloat(y) - Float.intBitsToFloat((int) (corner & 0xffffffffL)));
                        do {
                            Object candidate = iterator.next();
                            long other = ((OffsetUtils) ((Map.Entry) candidate).getValue()).packed;
                            double candidateDistance = Math.hypot(Float.intBitsToFloat(x)
                                    - Float.intBitsToFloat((int) (other >> 32)),
                                    Float.intBitsToFloat(y) - Float.intBitsToFloat((int) (other & 0xffffffffL)));
                            if (Double.compare(minDistance, candidateDistance) > 0) {
                                minDistance = candidateDistance;
                                nearest = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) nearest;
                double distance;
                if (entry != null) {
                    long corner = ((OffsetUtils) entry.getValue()).packed;
                    distance = Math.hypot(Float.intBitsToFloat((int) (point >> 32))
                            - Float.intBitsToFloat((int) (corner >> 32)),
                            Float.intBitsToFloat((int) (point & 0xffffffffL))
                            - Float.intBitsToFloat((int) (corner & 0xffffffffL)));
                } else {
                    // With no corner at all, the distance is set far beyond any usable threshold
                    // so the key falls back to NONE.
                    distance = Float.MAX_VALUE;
                }
                // Only a corner within the threshold counts
                Corner key;
                // Written as a negated <= so that a NaN distance also yields NONE. In the example
                // above, a threshold of 20 selects TOP_RIGHT and a threshold of 10 gives NONE.
                if (!(distance <= f) || entry == null || (key = (Corner) entry.getKey()) == null) {
                    key = Corner.NONE;
                }
                cornerState.setValue(key);
                return Unit.INSTANCE;
            }
            case 2: {
                FloatHolder floatHolder = (FloatHolder) first;
                ScrollConsumer consumer = (ScrollTarget) second;
                AnimationTarget animationTarget = (AnimationTarget) arg;
                // Clamps the animated value toward value: positive value caps it from above,
                // negative value caps it from below, and zero leaves target at 0. For example,
                // value 100 with animated 130 gives target 100.
                float target = 0.0f;
                if (f > 0.0f) {
                    target = ((Number) animationTarget.valueState.getValue()).floatValue();
                    if (target > f) {
                        target = f;
                    }
                } else if (f < 0.0f) {
                    target = ((Number) animationTarget.valueState.getValue()).floatValue();
                    if (target < f) {
                        target = f;
                    }
                }
                // The delta is taken relative to the holder's last applied position.
                float delta = target - floatHolder.value;
                // The animation is cancelled when the consumer takes less than the full delta, or
                // when clamping moved the target off the animated value.
                if (delta != consumer.consume(delta)
                        || target != ((Number) animationTarget.valueState.getValue()).floatValue()) {
                    animationTarget.cancel();
                }
                // The holder advances by the full delta even if the consumer used only part of it.
                floatHolder.value += delta;
                return Unit.INSTANCE;
            }
            case 3: {
                ItemGroup group = (ItemGroup) first;
                Function1 callback = (Function1) second;
                LazyListHost lazyListHost = (LazyListHost) arg;
                // The item count and all three lambdas read the same list, so keys, types and
                // content stay aligned by index.
                List list = group.items;
                KeyGenerator keyGenerator = new KeyGenerator(23);
                DefaultItemType itemType = DefaultItemType.INSTANCE;
                int size = list.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(keyGenerator, list);
                ItemTypeLambda typeLambda = new ItemTypeLambda(itemType, list);
                // The content lambda also gets the group, the callback and value for rendering
                // each item.
                ItemContentLambda contentLambda = new ItemContentLambda(list, group, callback, f);
                x24 content = new x24(-1117249557, true, contentLambda);
                ((LazyList) lazyListHost).addItems(size, keyLambda, typeLambda, content);
                return Unit.INSTANCE;
            }
            case 4: {
                sbe placeable = (sbe) first;
                OffsetNode node = (OffsetNode) second;
                sbe.a scope = (sbe.a) arg;
                // A running offset animation takes precedence; otherwise value is used, and either
                // one is truncated toward zero to an int.
                AnimatableValue animatableValue = node.offsetAnimation;
                sbe.a.h(scope, placeable,
                        animatableValue != null ? (int) ((Number) animatableValue.current()).floatValue() : (int) f, 0);
                return Unit.INSTANCE;
            }
            default: {
                FrameAnimator animator = (FrameAnimator) first;
                Function1 callback = (Function1) second;
                long frameTime = (Long) arg;
                // Long.MIN_VALUE marks that no frame has been seen yet. Setting it to the first
                // frame time makes the first elapsed time zero.
                if (animator.lastFrameNanos == Long.MIN_VALUE) {
                    animator.lastFrameNanos = frameTime;
                }
                Vector1f start = new Vector1f(animator.current);
                // A value of 0 jumps straight to the spec's full duration. Otherwise elapsed
                // nanoseconds are divided by value: 16,000,000 ns with value 2 gives a play time
                // of 8,000,000.
                long playTime = f == 0.0f
                        ? animator.spec.durationNanos(new Vector1f(animator.current), FrameAnimator.TARGET, animator.velocity)
                        : RoundingUtils.roundToLong((frameTime - animator.lastFrameNanos) / f);
                VectorSpec spec = animator.spec;
                Vector1f target = FrameAnimator.TARGET;
                // The start is the current value rather than the animation's origin, so each frame
                // re-plans from where the last one ended.
                float next = ((Vector1f) spec.valueAt(playTime, start, target, animator.velocity)).value;
                // The velocity is replaced only after valueAt has used the previous velocity, so
                // both calls see the same initial velocity.
                animator.velocity = (Vector1f) animator.spec.velocityAt(playTime, start, target, animator.velocity);
                animator.lastFrameNanos = frameTime;
                // The callback gets the step just taken, as old minus new, not the absolute
                // position.
                float delta = animator.current - next;
                animator.current = next;
                callback.invoke(delta);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Maps a transition phase to an offset, starting from the stored offset. When the phase's slide
 * has an offset function, the offset is passed through it. Phase ordinal 0 uses the enter
 * transition, 2 uses the exit transition, and 1 returns the offset unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimeoutResolver extends FunctionLambda implements Function1 {
    public final SlideModifierNode owner;
    public final long offset;

    public TimeoutResolver(SlideModifierNode owner, long offset) {
        super(1);
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        TransitionPhase phase = (TransitionPhase) object;
        SlideModifierNode owner = this.owner;
        long l = this.offset;
        // Dispatch is by ordinal, so reordering the TransitionPhase constants changes which
        // transition is consulted.
        switch (phase.ordinal()) {
            case 1:
                break;
            case 0: {
                SlideSpec slide = owner.enterTransition.getData().slide;
                if (slide != null) {
                    Function1 slideOffset = slide.slideOffset;
                    if (slideOffset != null) {
                        // The offset is boxed for the slide function and unpacked from the
                        // packedValue of its result, and a missing slide or function leaves it as
                        // it was.
                        l = ((OffsetValue) slideOffset.invoke(OffsetValue.box(l))).packedValue;
                    }
                }
                break;
            }
            case 2: {
                SlideSpec slide = owner.exitTransition.getData().slide;
                if (slide != null) {
                    Function1 slideOffset = slide.slideOffset;
                    if (slideOffset != null) {
                        l = ((OffsetValue) slideOffset.invoke(OffsetValue.box(l))).packedValue;
                    }
                }
                break;
            }
            default:
                // Any ordinal other than 0, 1 or 2 reaches CoroutineErrors.noWhenBranchMatched
                // before null is returned.
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
        // Each handled phase returns the offset boxed again as an OffsetValue.
        return OffsetValue.box(l);
    }
}

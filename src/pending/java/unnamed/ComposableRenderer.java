/*
 * One three-argument function that dispatches on id to one of eleven bodies: ids 0 to 9 are
 * composable lambdas taking (scope, Composer, change flags), and any other id is a layout measure
 * block taking (receiver, measurable, constraints). The composable bodies fold the caller's flags
 * into a skip decision, then either emit content or call skipToGroupEnd so the composer keeps the
 * previous output. Ids 0 and 1 render the two halves of a ContentPair, 3 and 4 draw the same
 * styled string-resource label, 5 forwards to a slot lambda, 6 emits nothing, and 7 to 9 show
 * fixed text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements TriFunction {

    /**
     * Fixed per instance; 0 to 9 pick a composable body, every other value the measure body.
     */
    public final int id;

    public ComposableRenderer(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        // The flag value added when the composer reports the parameter unchanged; 4 is added when
        // it changed.
        int i2 = 2;
        // Always false; the ternaries below that use it reduce to the plain comparison.
        boolean z = false;
        switch (i) {
            case 0: {
                ContentPair contentPair = (ContentPair) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                PairContentSingletons singletons = PairContentSingletons.INSTANCE;
                // getClass() acts as a null check: a null pair throws NullPointerException.
                contentPair.getClass();
                // Only when the caller left bits 1 and 2 clear (mask 6) is the composer asked
                // about the pair, adding 4 if changed or 2 if not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composerT).changed(contentPair) ? 4 : i2;
                }
                // Worked example: flags 0 with an unchanged pair become 2, and (2 & 19) = 2, not
                // 18, so shouldRun is true; only a value with bit 4 and bit 1 set and bit 0 clear,
                // such as 18, yields false.
                boolean shouldRun = (iIntValue & 19) != 18;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                // shouldExecute receives both the computed decision and bit 0; when it returns
                // false the group is skipped rather than recomposed.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    // Draws the pair's first and second values with change flags 0.
                    PairContent.renderPrimary(contentPair.first, contentPair.second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same protocol as case 0, but the pair is drawn through renderSecondary.
                ContentPair contentPair = (ContentPair) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                PairContentSingletons singletons = PairContentSingletons.INSTANCE;
                contentPair.getClass();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composerT).changed(contentPair) ? 4 : i2;
                }
                boolean shouldRun = (iIntValue & 19) != 18;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    PairContent.renderSecondary(contentPair.first, contentPair.second, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // No change bits are computed for the scope; the skip decision rests only on the
                // flags passed in.
                ContentScope contentScope = (ContentScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                IndentSingletons singletons = IndentSingletons.INSTANCE;
                contentScope.getClass();
                // Worked example: flags 16 give (16 & 17) = 16, so shouldRun is false; flags 17 or
                // 0 give 17 or 0, so it is true.
                boolean shouldRun = (iIntValue & 17) != 16;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    // Draws the indentation with change flags 0 and two null arguments.
                    ChatComposables3.renderIndentation(0, composerImpl, null, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 and 4 run the same code: a label drawn from one string resource in the
                // current theme's label style with a medium font.
                MessageScope messageScope = (MessageScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                CopyLabelSingletons singletons = CopyLabelSingletons.INSTANCE;
                // Null check on the scope; the scope is otherwise unused.
                messageScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    String strM = StringResources.stringResource(composerImpl, 2131952414);
                    AppColors.Companion.getClass();
                    // The style comes from the composition's current AppColors, so a theme change
                    // recomposes this label with the new style.
                    AppTextStyle textStyle = AppColors.current(composerImpl).labelStyle;
                    FontTokens.Companion.getClass();
                    // The copy mask 16777211 is 0xFFFFFB, all low 24 bits set except bit 2, so
                    // only the third argument after the style, FontTokens.medium, overrides the
                    // original and every other property is kept.
                    TextComposable.text(strM, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyle.copy(textStyle, 0L, 0L, FontTokens.medium, null, null, 0L, 0L, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Identical to case 3.
                MessageScope messageScope = (MessageScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                CopyLabelSingletons singletons = CopyLabelSingletons.INSTANCE;
                messageScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    String strM = StringResources.stringResource(composerImpl, 2131952414);
                    AppColors.Companion.getClass();
                    AppTextStyle textStyle = AppColors.current(composerImpl).labelStyle;
                    FontTokens.Companion.getClass();
                    TextComposable.text(strM, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyle.copy(textStyle, 0L, 0L, FontTokens.medium, null, null, 0L, 0L, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Wraps a slot lambda taking (Composer, flags) and re-invokes it under its own
                // skip decision.
                Function2 function23 = (Function2) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                SlotSingletons singletons = SlotSingletons.INSTANCE;
                if ((iIntValue & 6) == 0) {
                    // changedInstance compares the lambda by instance, so a new lambda object
                    // counts as a change even if it behaves the same.
                    iIntValue |= composerT.changedInstance(function23) ? 4 : i2;
                }
                boolean shouldRun = (iIntValue & 19) != 18 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    // Passes on only bits 1 to 3 (mask 14): for example flags 5 after a changed
                    // slot become 4, dropping the force bit 0.
                    function23.invoke(composerImpl, Integer.valueOf(iIntValue & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Emits nothing; only the skip bookkeeping runs, so skipToGroupEnd is still called
                // when execution is declined.
                MessageScope messageScope = (MessageScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                EmptySingletons singletons = EmptySingletons.INSTANCE;
                messageScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 to 9 differ only in the fixed text they show.
                StepScope stepScope = (StepScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                StepBodySingletons singletons = StepBodySingletons.INSTANCE;
                stepScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    // Change flags 6 set bits 1 and 2 for the first argument, the literal text.
                    TextComposable.text("Step body content", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                StepScope stepScope = (StepScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                StepBodySingletons singletons = StepBodySingletons.INSTANCE;
                stepScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    TextComposable.text("Single-step body", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                StepScope stepScope = (StepScope) obj;
                Composer composerT = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                StepBodySingletons singletons = StepBodySingletons.INSTANCE;
                stepScope.getClass();
                boolean shouldRun = (iIntValue & 17) != 16 ? true : z;
                int skipFlag = iIntValue & 1;
                Composer composerImpl = (Composer) composerT;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TraceMarker traceMarker = ComposeRuntime.traceKey;
                    TextComposable.text("Photo step body", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Measure block for any id other than 0 to 9: measures the child once with the
                // incoming constraints and reports a layout exactly the child's size.
                MeasureReceiver measureReceiver = (MeasureReceiver) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Both getClass() calls are null checks on the receiver and the measurable.
                measureReceiver.getClass();
                measurable.getClass();
                // The child is measured with the packed constraints value, so its size stays
                // within the bounds the parent passed in.
                Placeable placeableA = measurable.measure(constraints.value);
                // The placement callback receives the measured child and the original constraints
                // through a RequestLookup of kind 20.
                return MeasureReceiver.layout(measureReceiver, placeableA.width, placeableA.height, new RequestLookup(20, placeableA, constraints));
            }
        }
    }
}

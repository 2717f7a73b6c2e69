/*
 * Composable body that emits one row node holding a formatted text, a value control (f5h.a) and a
 * second formatted text, all colored from color. The position shown comes from progressFrom while
 * expandedState is true and from progressValue otherwise, and progressLimit sets both the
 * control's upper bound and the trailing text. Both callbacks handed to the control are cached in
 * remembered slots and rebuilt only when what they capture changes. When the composer allows
 * skipping, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfiguredRenderer implements ComposableLambda3 {

    public final SpacingTokens sizeSpec;
    public final guc progressValue;
    public final mvc expandedState;

    public final ProgressSink progressFrom;

    public final guc progressLimit;

    public final long color;

    public final SeekTarget onClick;

    public ConfiguredRenderer(SpacingTokens sizeSpec, long color, mvc expandedState, ProgressSink progressFrom, SeekTarget onClick, guc progressValue, guc progressLimit) {
        this.sizeSpec = sizeSpec;
        this.color = color;
        this.expandedState = expandedState;
        this.progressFrom = progressFrom;
        this.onClick = onClick;
        this.progressValue = progressValue;
        this.progressLimit = progressLimit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f00 scope = (f00) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Both bits are tested together. 16 (0x10 alone) lets shouldExecute skip, while 17 or 0
        // counts as changed and forces the body to run.
        boolean changed = (intValue & 0x11) != 16;
        Composer composerImpl = (Composer) composer;

        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            long textColor = this.color;
            pmd localValue = o74.a_4;

            wmc modifierCompanion = Modifier.Companion;
            Modifier baseModifier = tl5.O(modifierCompanion).I(e3h.a);
            float horizontal = this.sizeSpec.horizontal;
            float vertical = this.sizeSpec.vertical;
            Modifier m = IoUtilsKt.M(baseModifier, horizontal, vertical);
            ArrangementFactory.b verticalAlignment = Alignments.l;
            dxf measurePolicy = StyleDefaults.a(AlignmentFactory.g(vertical), verticalAlignment, composerImpl, 48);

            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.X(composerImpl, m);

            // Emit the row node: create it when inserting, otherwise reuse the existing one.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier the method stops here: tl5.H() runs and then an exception is
            // thrown, so no node is started.
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ixf rowScope = ixf.a;

            boolean expanded = (Boolean) expandedState.getValue();
            // While expanded, the float from progressFrom is cast to long, so 12.7 is shown as 12.
            // Otherwise progressValue's h() is passed as it is.
            TextComposable.b(DurationFormatter.format(expanded ? (long) ((AnimatedFloat) this.progressFrom).h() : ((MutableLongStateImpl) this.progressValue).h()), null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppColors.b(composerImpl).l, composerImpl, 0, 0, 131066);

            // The control gets the same choice of source as the text above, but as an uncast
            // float, so 12.7 stays 12.7.
            float position = ((Boolean) expandedState.getValue()) ? ((AnimatedFloat) this.progressFrom).h() : ((MutableLongStateImpl) this.progressValue).h();
            MutableLongStateImpl limitState = (MutableLongStateImpl) this.progressLimit;
            float progressLimit = limitState.h();
            // Clamping keeps the range non-empty: a limit of 0 gives a range of 0 to 1.
            if (progressLimit < 1.0f) {
                progressLimit = 1.0f;
            }
            ClosedFloatRange range = new ClosedFloatRange(0.0f, progressLimit);
            long fadedColor = Color2.c(textColor, 0.3f);

            long fixedColor = Color2.o;
            ColorSchemeValues defaults = ColorSchemeFactory.e(AppColors.a(composerImpl));

            // 16 marks an unspecified color, which falls back to the default.
            long color = textColor != 16 ? textColor : defaults.a;
            long color2 = textColor != 16 ? textColor : defaults.b;
            // textColor fills the first two slots, fadedColor the fourth and fixedColor all the
            // others, in the order ColorSchemeValues takes them.
            long color3 = fixedColor != 16 ? fixedColor : defaults.c;
            long color4 = fadedColor != 16 ? fadedColor : defaults.d;
            long color5 = fixedColor != 16 ? fixedColor : defaults.e;
            long color6 = fixedColor != 16 ? fixedColor : defaults.f;
            long color7 = fixedColor != 16 ? fixedColor : defaults.g;
            long color8 = fixedColor != 16 ? fixedColor : defaults.h;
            long color9 = fixedColor != 16 ? fixedColor : defaults.i;
            long color10 = fixedColor != 16 ? fixedColor : defaults.j;

            Modifier sliderModifier = rowScope.a(modifierCompanion);
            // Bitwise | instead of || makes every changed() call run on each pass, so the composer
            // checks the same dependencies in the same order every time.
            boolean valueChangeInvalid = composerImpl.changed(expandedState) | composerImpl.changed(progressFrom);
            Object onValueChange = composerImpl.rememberedValue();
            if (valueChangeInvalid || onValueChange == h74.b) {
                // Rebuilt only when expandedState or progressFrom changes, or when the slot holds
                // h74.b. Otherwise the remembered instance is reused.
                onValueChange = new RemoteDeleteTask(22, expandedState, progressFrom);
                composerImpl.updateRememberedValue(onValueChange);
            }
            boolean finishedInvalid = composerImpl.changedInstance(onClick) | composerImpl.changed(progressFrom) | composerImpl.changed(expandedState);
            Object onValueChangeFinished = composerImpl.rememberedValue();
            if (finishedInvalid || onValueChangeFinished == h74.b) {
                // This callback also captures onClick, which changedInstance compares by identity,
                // so a new onClick object rebuilds it.
                onValueChangeFinished = new SeekCommitAction(onClick, progressFrom, expandedState, 0);
                composerImpl.updateRememberedValue(onValueChangeFinished);
            }
            f5h.a(position, (Function1) onValueChange, sliderModifier, false, range, (Function0) onValueChangeFinished, new ColorSchemeValues(color, color2, color3, color4, color5, color6, color7, color8, color9, color10, null), null, composerImpl, 0);

            // Shows limitState's raw value, not the clamped one, so a limit of 0 prints as 0 while
            // the range still ends at 1.
            TextComposable.b(DurationFormatter.format(limitState.h()), null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppColors.b(composerImpl).l, composerImpl, 0, 0, 131066);

            // Closes the node opened by startReusableNode. Every executing pass must reach this
            // call, or the composer's node structure is left unbalanced.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

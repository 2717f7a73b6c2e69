/*
 * Composable that shows a title inside a box node; when the title is empty it falls back to a
 * string resource from num, and then to a fixed hint string. One sizeController from x8g.b is
 * shared by two remembered effects and by the title's tap handler, and onVariableAction is passed
 * into the effects and callbacks. Change flags let the whole body be skipped when nothing changed,
 * and a restart lambda re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TitleTextKt {
    public static final void TitleText(String title, Integer num, zmc modifier, Function1 onVariableAction, Composer $composer, int $changed) {
        Object invoker;
        Object invoker2;
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1409647200);
        // Each parameter has a slot in $dirty: 4, 32, 256 and 2048 mark title, num, modifier and
        // onVariableAction as changed, and 2, 16, 128 and 1024 mark them unchanged. For example,
        // if only title changed, 4|16|128|1024 = 1172 is ORed onto $changed.
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(num) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onVariableAction) ? 2048 : 1024);
        // 1171 is 1170 plus bit 0, and 1170 = 2|16|128|1024 is the all-unchanged pattern, so the
        // body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 1171) != 1170, 1 & $dirty)) {
            pmd content = o74.a_4;
            e9g sizeController = x8g.b(composer);
            boolean changed = composer.changed(sizeController);
            Object remembered = composer.rememberedValue();
            Composer.a_4.getClass();
            // A new effect is made when sizeController changed or when the slot holds h74.b;
            // otherwise the remembered one is reused.
            if (changed || remembered == h74.b) {
                remembered = new TitleScrollEffect(sizeController, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 invoker4 = (Function2) remembered;
            int i = $dirty & 14;
            ym6.d(composer, title, invoker4);
            Integer scrollValue = sizeController.e.h();
            // ($dirty & 7168) == 2048 is true when onVariableAction is marked changed, so this
            // effect is rebuilt if either of the values it captures changes.
            boolean changed2 = composer.changed(sizeController) | ($dirty & 7168) == 2048;
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == h74.b) {
                invoker2 = new ScrollValueEffect(sizeController, onVariableAction, null);
                composer.updateRememberedValue(invoker2);
            } else {
                invoker2 = remembered2;
            }
            ym6.d(composer, scrollValue, (Function2) invoker2);
            Unit unit = Unit.a;
            // This callback depends only on onVariableAction, so a new sizeController does not
            // recreate it.
            boolean changed3 = ($dirty & 7168) == 2048;
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == h74.b) {
                invoker = new NavigationCallback(onVariableAction, 18);
                composer.updateRememberedValue(invoker);
            } else {
                invoker = remembered3;
            }
            ym6.b(unit, (Function1) invoker, composer);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.f, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            l7e applier = composer.getCurrentCompositionLocalMap();
            zmc materializedModifier = q8b.X(composer, modifier);
            t64.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier, tl5.H() runs and then null is thrown, which raises
            // NullPointerException.
            if (composer.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the fgj calls below update its measure policy, locals, key hash and
            // modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            fgj.b(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            // Three mutually exclusive branches, each in its own replace group with a distinct
            // key: a non-empty title, else num's string, else the hint resource.
            if (title.length() > 0) {
                composer.startReplaceGroup(-559126260);
                AppColors appColors = AppColors.INSTANCE;
                appColors.getClass();
                xki titleStyle = ColorProvider.titleStyle(AppColors.typography(composer), composer);
                i6i.b.getClass();
                int textStyle = i6i.e;
                zmc.K.getClass();
                yl7 fillMaxWidth = e3h.a;
                zmc then = x8g.d(fillMaxWidth, sizeController, 14);
                // The tap handler captures both onVariableAction and sizeController, so it is
                // rebuilt when either changes.
                boolean changed4 = ($dirty & 7168) == 2048 | composer.changed(sizeController);
                Object onTap = composer.rememberedValue();
                if (changed4 || onTap == h74.b) {
                    onTap = new LambdaDispatcher4(26, sizeController, onVariableAction);
                    composer.updateRememberedValue(onTap);
                }
                // i is $dirty & 14, title's slot, passed on as the change bits for the text's
                // first parameter.
                whi.b(title, q8b.D(then, zr9.a, new TapGestureHandler((Function1) onTap, null)), 0L, null, 0L, null, 0L, null, i6i.a(textStyle), 0L, 0, false, 0, 0, titleStyle, composer, i, 0, 130044);
                composer.endReplaceGroup();
            } else if (num != null) {
                composer.startReplaceGroup(-558195671);
                String stringResource = qd4.M(composer, num.intValue());
                AppColors appColors2 = AppColors.INSTANCE;
                appColors2.getClass();
                xki labelStyle = AppColors.typography(composer).labelStyle;
                long d = yal.q(composer, 2131099707);
                i6i.b.getClass();
                int textStyle2 = i6i.e;
                zmc.K.getClass();
                whi.b(stringResource, e3h.a, d, null, 0L, null, 0L, null, i6i.a(textStyle2), 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-557890011);
                String stringResource2 = qd4.M(composer, 2131952628);
                AppColors appColors3 = AppColors.INSTANCE;
                appColors3.getClass();
                xki hintStyle = ColorProvider.hintStyle(AppColors.typography(composer), composer);
                i6i.b.getClass();
                int textStyle3 = i6i.e;
                zmc.K.getClass();
                whi.b(stringResource2, e3h.a, 0L, null, 0L, null, 0L, null, i6i.a(textStyle3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130044);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipped, the existing node and effects are left as they were.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered on both paths, so a later invalidation re-runs TitleText with the
            // original $changed rather than $dirty.
            endRestartGroup.updateScope(new TitleTextRestarter(title, num, modifier, onVariableAction, $changed));
        }
    }
}

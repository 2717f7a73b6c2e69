package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TitleTextKt {
    public static final void TitleText(String title, Integer num, zmc modifier, Function1 onVariableAction, j74 $composer, int $changed) {
        Object invoker;
        Object invoker2;
        uc8 composer = (uc8) $composer;
        composer.h0(-1409647200);
        int $dirty = $changed | (composer.n(title) ? 4 : 2) | (composer.n(num) ? 32 : 16) | (composer.n(modifier) ? 256 : 128) | (composer.e(onVariableAction) ? 2048 : 1024);
        if (composer.W(1 & $dirty, ($dirty & 1171) != 1170)) {
            pmd content = o74.a_4;
            e9g sizeController = x8g.b(composer);
            boolean changed = composer.n(sizeController);
            Object remembered = composer.R();
            j74.a_4.getClass();
            if (changed || remembered == h74.b) {
                remembered = new TitleScrollEffect(sizeController, null);
                composer.q0(remembered);
            }
            Function2 invoker4 = (Function2) remembered;
            int i = $dirty & 14;
            ym6.d(composer, title, invoker4);
            Integer scrollValue = sizeController.e.h();
            boolean changed2 = composer.n(sizeController) | ($dirty & 7168) == 2048;
            Object remembered2 = composer.R();
            if (changed2 || remembered2 == h74.b) {
                invoker2 = new ScrollValueEffect(sizeController, onVariableAction, null);
                composer.q0(invoker2);
            } else {
                invoker2 = remembered2;
            }
            ym6.d(composer, scrollValue, (Function2) invoker2);
            Unit unit = Unit.a;
            boolean changed3 = ($dirty & 7168) == 2048;
            Object remembered3 = composer.R();
            if (changed3 || remembered3 == h74.b) {
                invoker = new NavigationCallback(onVariableAction, 18);
                composer.q0(invoker);
            } else {
                invoker = remembered3;
            }
            ym6.b(unit, (Function1) invoker, composer);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.f, false);
            int compositeKeyHash = Long.hashCode(composer.U);
            l7e applier = composer.r();
            zmc materializedModifier = q8b.X(composer, modifier);
            t64.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.b_4 == null) {
                tl5.H();
                throw null;
            }
            composer.j0();
            if (composer.T) {
                composer.q(nodeFactory);
            } else {
                composer.t0();
            }
            fgj.b(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            if (title.length() > 0) {
                composer.f0(-559126260);
                AppColors appColors = AppColors.INSTANCE;
                appColors.getClass();
                xki titleStyle = ColorProvider.titleStyle(AppColors.typography(composer), composer);
                i6i.b.getClass();
                int textStyle = i6i.e;
                zmc.K.getClass();
                yl7 fillMaxWidth = e3h.a;
                zmc then = x8g.d(fillMaxWidth, sizeController, 14);
                boolean changed4 = ($dirty & 7168) == 2048 | composer.n(sizeController);
                Object onTap = composer.R();
                if (changed4 || onTap == h74.b) {
                    onTap = new LambdaDispatcher4(26, sizeController, onVariableAction);
                    composer.q0(onTap);
                }
                whi.b(title, q8b.D(then, zr9.a, new TapGestureHandler((Function1) onTap, null)), 0L, null, 0L, null, 0L, null, i6i.a(textStyle), 0L, 0, false, 0, 0, titleStyle, composer, i, 0, 130044);
                composer.x(false);
            } else if (num != null) {
                composer.f0(-558195671);
                String stringResource = qd4.M(composer, num.intValue());
                AppColors appColors2 = AppColors.INSTANCE;
                appColors2.getClass();
                xki labelStyle = AppColors.typography(composer).labelStyle;
                long d = yal.q(composer, 2131099707);
                i6i.b.getClass();
                int textStyle2 = i6i.e;
                zmc.K.getClass();
                whi.b(stringResource, e3h.a, d, null, 0L, null, 0L, null, i6i.a(textStyle2), 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 130040);
                composer.x(false);
            } else {
                composer.f0(-557890011);
                String stringResource2 = qd4.M(composer, 2131952628);
                AppColors appColors3 = AppColors.INSTANCE;
                appColors3.getClass();
                xki hintStyle = ColorProvider.hintStyle(AppColors.typography(composer), composer);
                i6i.b.getClass();
                int textStyle3 = i6i.e;
                zmc.K.getClass();
                whi.b(stringResource2, e3h.a, 0L, null, 0L, null, 0L, null, i6i.a(textStyle3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130044);
                composer.x(false);
            }
            composer.x(true);
        } else {
            composer.Z();
        }
        bcf endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TitleTextRestarter(title, num, modifier, onVariableAction, $changed);
        }
    }
}

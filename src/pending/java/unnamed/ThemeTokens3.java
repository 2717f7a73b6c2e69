/*
 * Composable wrapper that provides theme values to its content. It picks a dimension set from the
 * window size and builds phone and tablet color groups from color resources. It then supplies six
 * composition locals and runs the content inside them. LocalPhoneTokens and LocalTabletTokens are
 * created in the static initializer, which runs before ThemedBackground can be called. The restart
 * group is opened and closed in a pair around the body.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ThemeTokens3 {

    public static final TokenLocal LocalPhoneTokens;

    public static final TokenLocal LocalTabletTokens;

    public static final void ThemedBackground(ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-182211753);
        int zero = 0;
        // When shouldExecute declines, the group is skipped and the previously emitted content
        // stays in place.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeKey emptyKey = ComposeNodeDefaults.emptyKey;
            OnboardingDimens defaultDimens = Defaults4.LIGHT;
            WindowMetrics windowMetrics = (WindowMetrics) composerImpl.consume(TimeDefaults.localWindowMetrics);
            Density density = (Density) composerImpl.consume(TimeDefaults.localDensity);
            long containerSize = windowMetrics.getContainerSize();
            // The container size packs width in the high 32 bits and height in the low 32; both
            // are split out and converted to dp.
            float widthDp = density.toDp((int) (containerSize >> 32));
            // Tall screens have a height-to-width ratio above 1.7.
            int isTall = density.toDp((int) (containerSize & 0xffffffffL)) / widthDp > 1.7F ? 1 : zero;
            // Example: a 1080 by 2400 pixel window at density 2.75 is about 393 by 873 dp. That is
            // wide enough and has a ratio of about 2.22, so Defaults4.DARK is used. At 360 dp
            // wide, LIGHT is kept whatever the height.
            OnboardingDimens dimens = ColorSchemeKeys.compare(widthDp, 384.0F) >= 0 && isTall != 0 ? Defaults4.DARK : Defaults4.LIGHT;
            ProvidedLocal[] values = new ProvidedLocal[6];
            values[0] = MultipartBodyHelper.local.provides(new SpacingTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 262143, null));
            values[1] = DimensionTokensKey.local.provides(new Sizes(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1, 7, null));
            values[2] = SharedPool.shared.provides(new RadiusTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1023, null));
            values[3] = Defaults4.SHAPES.provides(dimens);
            LongPairValue phoneColors = new LongPairValue(ComposerWrapperKt.colorResource(composerImpl, 2131099720),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100646), null);
            values[4] = ThemeTokens3.LocalPhoneTokens.provides(phoneColors);
            TwelveLongState tabletColors = new TwelveLongState(ComposerWrapperKt.colorResource(composerImpl, 2131100647),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100645),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100648),
                    ComposerWrapperKt.colorResource(composerImpl, 2131099724),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100641),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100638),
                    ColorUtils.withAlpha(ComposerWrapperKt.colorResource(composerImpl, 2131099705), 0.5F),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100639),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100640),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100643),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100642),
                    ComposerWrapperKt.colorResource(composerImpl, 2131100644), null);
            values[5] = ThemeTokens3.LocalTabletTokens.provides(tabletColors);
            // The content runs inside the six provided values, so reads of these locals from
            // within it see the values computed here.
            ComposerWrapperKt.provideLocals(values,
                    ComposableLambdas.rememberComposableLambda(307535895, new ThemeContentLambda(content, 3), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope gets a lambda built from the same content and changed flags, so this
        // group can be run again when it is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeContentLambda(content, changed, 4));
        }
    }

    static {
        DefaultValueSupplier phoneDefaults = new DefaultValueSupplier(16);
        LocalPhoneTokens = new TokenLocal(phoneDefaults);
        DefaultValueSupplier tabletDefaults = new DefaultValueSupplier(17);
        LocalTabletTokens = new TokenLocal(tabletDefaults);
    }
}

/*
 * Supplies the body of a composable slot. When invoked with the slot lambda, the composer and a
 * change mask, it lays out a TextFieldDecoration box around the stored text, using the stored
 * style, enabled flag and shape. Padding is built from the spacing tokens. Two remembered lambdas
 * are passed along: a placeholder that captures nothing from this object, and a container that
 * captures the enabled flag, style, shape, rounding and size tokens.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotContent implements TriFunction {
    public final String text;
    public final StoreHandle textStyle;
    public final boolean isEnabled;
    public final ShapeStyle shape;
    public final SpacingTokens contentPadding;
    public final Rounding source;
    public final Sizes tokens;

    public ComposableSlotContent(String str, StoreHandle textStyle, boolean enabled, ShapeStyle shape, SpacingTokens contentPadding, Rounding source, Sizes tokens) {
        this.text = str;
        this.textStyle = textStyle;
        this.isEnabled = enabled;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.source = source;
        this.tokens = tokens;
    }

    @Override
    public final Object invoke(Object icon, Object composer, Object changed) {
        Function2 function2 = (Function2) icon;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) changed).intValue();
        function2.getClass();
        // A zero low group in the mask means the caller did not know whether the slot lambda
        // changed, so the composer is asked and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changedInstance(function2) ? 4 : 2;
        }
        Composer composerImpl = (Composer) composer2;
        // When shouldExecute refuses, skipToGroupEnd keeps the content emitted last time instead
        // of rebuilding it.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ComposeKey key = ComposeNodeDefaults.KEY;
            TextFieldDecoration decoration = TextFieldDecoration.INSTANCE;
            ValueProvider3.DEFAULT.getClass();
            TextTransformation transformation = TextTransformations.NONE;
            x24 placeholderLambda = ComposableLambdas.rememberLambda(-1406856016, new DispatchFunction23(19, (byte) 0), composerImpl);
            SpacingTokens spacingTokens = this.contentPadding;
            float f = spacingTokens.edgePadding;
            // The first three sides use edgePadding and the bottom adds both bottom values; for
            // example edge 16, bottom 8 and extra 4 give 16, 16, 16, 12.
            float bottom = spacingTokens.extraBottomPadding + spacingTokens.bottomPadding;
            ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.INSPECTOR;
            PaddingSpec padding = IoUtilsKt.paddingOf(f, f, f, bottom);
            x24 containerLambda = ComposableLambdas.rememberLambda(-1814383237, new ComposeLambdaDispatcher2(this.isEnabled, this.textStyle, this.shape, this.source, this.tokens), composerImpl);
            // The slot lambda's change bits move from bits 1-3 to bits 4-6 (shift by 3, mask
            // 0x70), matching its place as decorationBox's second argument; the constant bits
            // cover the fixed arguments.
            decoration.decorationBox(this.text, function2, true, false, transformation, this.textStyle, this.isEnabled, null, placeholderLambda, null, null, null, null, null, this.shape, padding, containerLambda, composerImpl, ((intValue << 3) & 0x70) | 0x6036d80, 14155776, 16000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

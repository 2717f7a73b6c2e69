/*
 * Holds each argument of a StyledTextContent.render call in final fields and replays that call
 * whenever it is invoked as a two-argument function. Only the composer comes from the caller;
 * every other value comes from the fields set once in the constructor. Because the fields never
 * change, repeated invocations pass the same values apart from the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Typeface;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of StyledTextContent.render so the call can be repeated later with only
 * a composer supplied.
 */
public final class TextStyleInvoker extends AbstractLambda implements Function2 {

    public final ContentFactory styleParams;
    public final Function0 fontSizeProvider;
    public final Modifier textState;
    public final boolean enabledFlag;
    public final boolean italicFlag;
    public final boolean boldFlag;
    public final boolean underlineFlag;
    public final LayoutConfig layoutParams;
    public final boolean shadowFlag;
    public final DecorationConfig decorationParams;
    public final ColorTokens2 colorParams;
    public final SpacingConfig spacingParams;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Map typefaceMap;
    public final TraceSection metricsParams;
    public final boolean lastFlag;
    /**
     * These three ints fill render's trailing int parameters, after the composer and in this
     * order.
     */
    public final int firstSize;
    public final int secondSize;
    public final int thirdSize;

    /**
     * Each argument is stored as given, with no checks, so a null reaches render only when invoke
     * runs.
     */
    public TextStyleInvoker(ContentFactory styleParams, Function0<Float> fontSizeProvider, Modifier textState, boolean enabledFlag, boolean italicFlag, boolean boldFlag, boolean underlineFlag, LayoutConfig layoutParams, boolean shadowFlag, DecorationConfig decorationParams, ColorTokens2 colorParams, SpacingConfig spacingParams, boolean firstFlag, boolean secondFlag, Map<String, ? extends Typeface> typefaceMap, TraceSection metricsParams, boolean lastFlag, int firstSize, int secondSize, int thirdSize) {
        // Arity 2 matches invoke's two parameters, a composer and a number.
        super(2);
        this.styleParams = styleParams;
        this.fontSizeProvider = fontSizeProvider;
        this.textState = textState;
        this.enabledFlag = enabledFlag;
        this.italicFlag = italicFlag;
        this.boldFlag = boldFlag;
        this.underlineFlag = underlineFlag;
        this.layoutParams = layoutParams;
        this.shadowFlag = shadowFlag;
        this.decorationParams = decorationParams;
        this.colorParams = colorParams;
        this.spacingParams = spacingParams;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.typefaceMap = typefaceMap;
        this.metricsParams = metricsParams;
        this.lastFlag = lastFlag;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        // The cast runs first, so a first argument that is not a Composer throws
        // ClassCastException before render is reached.
        Composer composer2 = (Composer) composer;
        ((Number)arg2).intValue();
        // The second argument must be a Number. firstSize has its lowest bit forced on before
        // updateChangedFlags; for example 4 becomes 5. secondSize goes through updateChangedFlags
        // as stored, and thirdSize is passed without change.
        StyledTextContent.render(this.styleParams, this.fontSizeProvider, this.textState, this.enabledFlag, this.italicFlag, this.boldFlag, this.underlineFlag, layoutParams, shadowFlag, decorationParams, colorParams, spacingParams, firstFlag, secondFlag, typefaceMap, metricsParams, lastFlag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstSize | 1), RecomposeScopeImplKt.updateChangedFlags(this.secondSize), this.thirdSize);
        // Function2 needs an Object result, so the Kotlin Unit value is returned once render
        // completes.
        return Unit.a;
    }
}

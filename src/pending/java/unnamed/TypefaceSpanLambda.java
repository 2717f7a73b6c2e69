/*
 * Function2 that calls qd4.f when given a Composer. It passes the twenty-two values captured at
 * construction, then the composer, then four ints derived from the last four captured ints. No
 * field changes after construction, so every invoke passes the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.Typeface;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypefaceSpanLambda extends gta implements Function2 {
    public final Map<String, ? extends Typeface> $fontMap;
    public final boolean $fullPath;
    public final boolean $selectable;
    public final boolean $singleLine;
    public final boolean $underline;
    public final hlf $fontFamilyResolver;
    public final int $endLine;
    public final int $endOffset;
    public final boolean $focusable;
    public final boolean $fontAttrPrefix;
    public final gl0 $gradients;
    public final boolean $htmlEscape;
    public final float $letterSpacing;
    public final boolean $linkify;
    public final boolean $modal;
    public final int $nonZeroTextSize;
    public final xmb $overflow;
    public final boolean $padEnds;
    public final wnb $paragraphSize;
    public final vh4 $replaceCount;
    public final zmc $scaleX;
    public final ymb $setAnchorDefault;
    public final int $startLine;
    public final int $startOffset;
    public final ii $startGradientColor;
    public final boolean $thumbAllowHalfPadding;

    /**
     * The parameter order here differs from the order of the field declarations. Its first
     * twenty-two parameters follow the order of the qd4.f call, so a new argument must go in the
     * same position in both places.
     */
    public TypefaceSpanLambda(ymb setAnchorDefault, zmc scaleX, boolean fullPath, boolean fontAttrPrefix, xmb overflow, float letterSpacing, int nonZeroTextSize, boolean singleLine, boolean padEnds, boolean thumbAllowHalfPadding, boolean underline, hlf fontFamilyResolver, boolean htmlEscape, boolean selectable, wnb paragraphSize, ii startGradientColor, vh4 replaceCount, boolean linkify, boolean focusable, Map<String, ? extends Typeface> fontMap, boolean modal, gl0 gradients, int startOffset, int endOffset, int startLine, int endLine) {
        // The 2 matches the two arguments that invoke accepts.
        super(2);
        this.$setAnchorDefault = setAnchorDefault;
        this.$scaleX = scaleX;
        this.$fullPath = fullPath;
        this.$fontAttrPrefix = fontAttrPrefix;
        this.$overflow = overflow;
        this.$letterSpacing = letterSpacing;
        this.$nonZeroTextSize = nonZeroTextSize;
        this.$singleLine = singleLine;
        this.$padEnds = padEnds;
        this.$thumbAllowHalfPadding = thumbAllowHalfPadding;
        this.$underline = underline;
        this.$fontFamilyResolver = fontFamilyResolver;
        this.$htmlEscape = htmlEscape;
        this.$selectable = selectable;
        this.$paragraphSize = paragraphSize;
        this.$startGradientColor = startGradientColor;
        this.$replaceCount = replaceCount;
        this.$linkify = linkify;
        this.$focusable = focusable;
        this.$fontMap = fontMap;
        this.$modal = modal;
        this.$gradients = gradients;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$startLine = startLine;
        this.$endLine = endLine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only startOffset gets bit 0 set before it goes through q8b.i0; for example, 6 becomes 7.
        // endOffset and startLine go through q8b.i0 unchanged, and endLine is passed as it is.
        int startOffsetFlags = q8b.i0(this.$startOffset | 1);
        int endOffsetFlags = q8b.i0(this.$endOffset);
        int startLineFlags = q8b.i0(this.$startLine);
        int endLine = this.$endLine;
        // The composer sits after the twenty-two captured values and before the four ints. qd4.f
        // depends on this position order.
        qd4.f(this.$setAnchorDefault, this.$scaleX, this.$fullPath, this.$fontAttrPrefix, this.$overflow, this.$letterSpacing, this.$nonZeroTextSize, this.$singleLine, this.$padEnds, this.$thumbAllowHalfPadding, this.$underline, this.$fontFamilyResolver, this.$htmlEscape, this.$selectable, this.$paragraphSize, this.$startGradientColor, this.$replaceCount, this.$linkify, this.$focusable, this.$fontMap, this.$modal, this.$gradients, composer, startOffsetFlags, endOffsetFlags, startLineFlags, endLine);
        return Unit.INSTANCE;
    }
}

/*
 * Mutable holder of text style attributes. Every field defaults to a Default constant or null, and
 * only fontFamily and localeList are read-only after construction.
 */
package unnamed

class TextStyle2(
    var color: Color2 = Color2.Default,
    var fontSize: TextUnit2 = TextUnit2.Default,
    var fontWeight: FontTokens? = null,
    var fontStyle: FontStyle? = null,
    var fontSynthesis: ShadowValue? = null,
    val fontFamily: FontFamilyHolder? = null,
    var fontFeatureSettings: String? = null,
    var letterSpacing: TextUnit2 = TextUnit2.Default,
    var baselineShift: FontFamilyRef? = null,
    var textGeometricTransform: TextGeometricTransform? = null,
    val localeList: LocaleListData? = null,
    var background: Color2 = Color2.Default,
    var textDecoration: LetterSpacing? = null,
    var shadow: TextGeometry? = null
)

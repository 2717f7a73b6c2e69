/*
 * Builds eight fixed text styles once in a static block and exposes them as constants on a holder
 * with a private constructor. Every style uses the default font family and differs only in size,
 * weight and line height; all other arguments are the same in all eight calls. Most line heights
 * are 1.4 times the font size: 16 sp gives 22.4 sp, 14 sp gives 19.6 sp and 13 sp gives 18.2 sp.
 * The subtitle style is the exception, with a 16 sp line height equal to its size.
 */
package unnamed;

public final class TextStyles2 {

    /**
     * Created before the static block runs, while the style fields are still null; the empty
     * constructor never reads them.
     */
    public static final TextStyles2 INSTANCE = new TextStyles2();

    static {

        // getSp packs the value and the sp unit into a long, which is why sizes are kept in long
        // locals.
        long headlineFontSize = TextUnitKt.getSp(16);
        long headlineLineHeight = TextUnitKt.getSp(22.4);

        // Headline: 16 sp on a 22.4 sp line height, and the only style using the headline weight.
        headlineStyle = new TextStyle(0L, headlineFontSize,
                FontTokens.HEADLINE_WEIGHT, null, null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L, null, null, null,
                0L, null, null, null,
                0,
                0,
                headlineLineHeight,
                null, null, null,
                0, 0, null, 16646105, null);

        long titleFontSize = TextUnitKt.getSp(14);
        long titleLineHeight = TextUnitKt.getSp(19.6);

        // Title: the same 14 sp on 19.6 sp as the body, differing only in its title weight.
        titleStyle = new TextStyle(0L, titleFontSize,
                FontTokens.TITLE_WEIGHT, null, null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L, null, null, null,
                0L, null, null, null,
                0,
                0,
                titleLineHeight,
                null, null, null,
                0, 0, null, 16646105, null);

        long bodyFontSize = TextUnitKt.getSp(14);
        long bodyLineHeight = TextUnitKt.getSp(19.6);

        // Body: 14 sp on 19.6 sp at regular weight. The overline style below uses identical
        // arguments, so the two are equal in value but are separate objects.
        TextStyle regular = new TextStyle(0L, bodyFontSize,
                FontTokens.REGULAR_WEIGHT, null, null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L, null, null, null,
                0L, null, null, null,
                0,
                0,
                bodyLineHeight,
                null, null, null,
                0, 0, null, 16646105, null);

        bodyStyle = regular;

        long captionFontSize = TextUnitKt.getSp(13);
        long captionLineHeight = TextUnitKt.getSp(18.2);

        // Caption: 13 sp on 18.2 sp at regular weight. The footnote style repeats these arguments
        // exactly.
        captionStyle = new TextStyle(
                0L, captionFontSize,
                FontTokens.REGULAR_WEIGHT,
                null,
                null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                captionLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646105,
                null
        );

        long buttonFontSize = TextUnitKt.getSp(16);
        long buttonLineHeight = TextUnitKt.getSp(22.4);

        // Button: the same 16 sp size and 22.4 sp line height as the headline, but at regular
        // weight.
        TextStyle button = new TextStyle(
                0L, buttonFontSize,
                FontTokens.REGULAR_WEIGHT,
                null,
                null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0, 0,
                buttonLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646105,
                null
        );
        buttonStyle = button;

        long overlineFontSize = TextUnitKt.getSp(14);
        long overlineLineHeight = TextUnitKt.getSp(19.6);

        overlineStyle = new TextStyle(
                0L,
                overlineFontSize,
                FontTokens.REGULAR_WEIGHT,
                null,
                null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                overlineLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646105,
                null
        );
        long footnoteFontSize = TextUnitKt.getSp(13);
        long footnoteLineHeight = TextUnitKt.getSp(18.2);

        footnoteStyle = new TextStyle(0L,
                footnoteFontSize,
                FontTokens.REGULAR_WEIGHT,
                null,
                null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                footnoteLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646105,
                null);

        long subtitleFontSize = TextUnitKt.getSp(16);
        long subtitleLineHeight = TextUnitKt.getSp(16);
        // Subtitle's line height equals its 16 sp size, so its lines are 6.4 sp shorter than a 16
        // sp button line of 22.4 sp.
        subtitleStyle = new TextStyle(0L,
                subtitleFontSize,
                FontTokens.REGULAR_WEIGHT,
                null,
                null,
                FontDefaults.DEFAULT_FONT_FAMILY,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                subtitleLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646105,
                null);
    }

    /**
     * Assigned in the static block above. Java allows assigning before the declaration because it
     * is a plain assignment, not a read.
     */
    public static final TextStyle headlineStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle buttonStyle;
    public static final TextStyle overlineStyle;
    public static final TextStyle footnoteStyle;
    public static final TextStyle subtitleStyle;

    private TextStyles2() {

    }

}

/*
 * Defines thirty fixed text styles in ten families of large, medium and small sizes. Each is a
 * copy of one default style, with size, weight, font, tracking and line height taken from
 * TypeScale. All are built once, in textual order, during class initialization: the first static
 * block assigns every style, and the later block creates the singleton instance, so instance is
 * set only after all styles exist.
 */
package unnamed;

public final class TextStyles {
  static {
    // Every style starts from this one default, so any attribute the copy calls do not set comes
    // from TypeDefaults.defaultTextStyle. Reading it here also initializes TypeDefaults before any
    // style is built.
    TextStyleData defaultStyle = TypeDefaults.defaultTextStyle;
    // Every copy call keeps one argument pattern: 0L, 0 and null literals in the same slots, five
    // TypeScale values for the role, and the same trailing integer constant. Roles therefore
    // differ only in the TypeScale fields they read.
    displayLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.displayLargeSize, TypeScale.displayLargeWeight,
        null, TypeScale.displayLargeFont, TypeScale.displayLargeTracking, 0L, 0,
        TypeScale.displayLargeLineHeight, null, null, 16645977);
    // Medium and small variants read their own TypeScale fields, and nothing is derived from the
    // large style, so each size can be changed independently.
    displayMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.displayMediumSize, TypeScale.displayMediumWeight,
        null, TypeScale.displayMediumFont, TypeScale.displayMediumTracking, 0L, 0,
        TypeScale.displayMediumLineHeight, null, null, 16645977);
    displaySmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.displaySmallSize, TypeScale.displaySmallWeight,
        null, TypeScale.displaySmallFont, TypeScale.displaySmallTracking, 0L, 0,
        TypeScale.displaySmallLineHeight, null, null, 16645977);
    // TypeScale fields follow the family-plus-size naming, here headlineLargeSize,
    // headlineLargeWeight, headlineLargeFont, headlineLargeTracking and headlineLargeLineHeight,
    // in that argument order.
    headlineLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.headlineLargeSize, TypeScale.headlineLargeWeight,
        null, TypeScale.headlineLargeFont, TypeScale.headlineLargeTracking, 0L, 0,
        TypeScale.headlineLargeLineHeight, null, null, 16645977);
    headlineMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.headlineMediumSize, TypeScale.headlineMediumWeight,
        null, TypeScale.headlineMediumFont, TypeScale.headlineMediumTracking, 0L, 0,
        TypeScale.headlineMediumLineHeight, null, null, 16645977);
    headlineSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.headlineSmallSize, TypeScale.headlineSmallWeight,
        null, TypeScale.headlineSmallFont, TypeScale.headlineSmallTracking, 0L, 0,
        TypeScale.headlineSmallLineHeight, null, null, 16645977);
    // If reading any TypeScale field in this block throws, the whole class fails to initialize,
    // and later access to TextStyles raises NoClassDefFoundError.
    titleLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.titleLargeSize, TypeScale.titleLargeWeight,
        null, TypeScale.titleLargeFont, TypeScale.titleLargeTracking, 0L, 0,
        TypeScale.titleLargeLineHeight, null, null, 16645977);
    titleMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.titleMediumSize, TypeScale.titleMediumWeight,
        null, TypeScale.titleMediumFont, TypeScale.titleMediumTracking, 0L, 0,
        TypeScale.titleMediumLineHeight, null, null, 16645977);
    titleSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.titleSmallSize, TypeScale.titleSmallWeight,
        null, TypeScale.titleSmallFont, TypeScale.titleSmallTracking, 0L, 0,
        TypeScale.titleSmallLineHeight, null, null, 16645977);
    // The body family follows the same pattern. Each field is assigned exactly once, as Java
    // requires of a static final, so moving an assignment out of this block or duplicating it
    // would not compile.
    bodyLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.bodyLargeSize, TypeScale.bodyLargeWeight,
        null, TypeScale.bodyLargeFont, TypeScale.bodyLargeTracking, 0L, 0,
        TypeScale.bodyLargeLineHeight, null, null, 16645977);
    bodyMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.bodyMediumSize, TypeScale.bodyMediumWeight,
        null, TypeScale.bodyMediumFont, TypeScale.bodyMediumTracking, 0L, 0,
        TypeScale.bodyMediumLineHeight, null, null, 16645977);
    bodySmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.bodySmallSize, TypeScale.bodySmallWeight,
        null, TypeScale.bodySmallFont, TypeScale.bodySmallTracking, 0L, 0,
        TypeScale.bodySmallLineHeight, null, null, 16645977);
    // The label, caption and overline families each need all five TypeScale fields for their three
    // sizes, which is fifteen reads per family.
    labelLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.labelLargeSize, TypeScale.labelLargeWeight,
        null, TypeScale.labelLargeFont, TypeScale.labelLargeTracking, 0L, 0,
        TypeScale.labelLargeLineHeight, null, null, 16645977);
    labelMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.labelMediumSize, TypeScale.labelMediumWeight,
        null, TypeScale.labelMediumFont, TypeScale.labelMediumTracking, 0L, 0,
        TypeScale.labelMediumLineHeight, null, null, 16645977);
    labelSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.labelSmallSize, TypeScale.labelSmallWeight,
        null, TypeScale.labelSmallFont, TypeScale.labelSmallTracking, 0L, 0,
        TypeScale.labelSmallLineHeight, null, null, 16645977);
    // No style is built from another; each reads only the default and TypeScale, so reordering
    // these assignments leaves every result the same.
    captionLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.captionLargeSize, TypeScale.captionLargeWeight,
        null, TypeScale.captionLargeFont, TypeScale.captionLargeTracking, 0L, 0,
        TypeScale.captionLargeLineHeight, null, null, 16645977);
    captionMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.captionMediumSize, TypeScale.captionMediumWeight,
        null, TypeScale.captionMediumFont, TypeScale.captionMediumTracking, 0L, 0,
        TypeScale.captionMediumLineHeight, null, null, 16645977);
    captionSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.captionSmallSize, TypeScale.captionSmallWeight,
        null, TypeScale.captionSmallFont, TypeScale.captionSmallTracking, 0L, 0,
        TypeScale.captionSmallLineHeight, null, null, 16645977);
    overlineLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.overlineLargeSize, TypeScale.overlineLargeWeight,
        null, TypeScale.overlineLargeFont, TypeScale.overlineLargeTracking, 0L, 0,
        TypeScale.overlineLargeLineHeight, null, null, 16645977);
    overlineMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.overlineMediumSize, TypeScale.overlineMediumWeight,
        null, TypeScale.overlineMediumFont, TypeScale.overlineMediumTracking, 0L, 0,
        TypeScale.overlineMediumLineHeight, null, null, 16645977);
    overlineSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.overlineSmallSize, TypeScale.overlineSmallWeight,
        null, TypeScale.overlineSmallFont, TypeScale.overlineSmallTracking, 0L, 0,
        TypeScale.overlineSmallLineHeight, null, null, 16645977);
    // Subtitle styles are separate from the title family above, and each reads only
    // subtitle-prefixed TypeScale fields.
    subtitleLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.subtitleLargeSize, TypeScale.subtitleLargeWeight,
        null, TypeScale.subtitleLargeFont, TypeScale.subtitleLargeTracking, 0L, 0,
        TypeScale.subtitleLargeLineHeight, null, null, 16645977);
    subtitleMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.subtitleMediumSize, TypeScale.subtitleMediumWeight,
        null, TypeScale.subtitleMediumFont, TypeScale.subtitleMediumTracking, 0L, 0,
        TypeScale.subtitleMediumLineHeight, null, null, 16645977);
    subtitleSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.subtitleSmallSize, TypeScale.subtitleSmallWeight,
        null, TypeScale.subtitleSmallFont, TypeScale.subtitleSmallTracking, 0L, 0,
        TypeScale.subtitleSmallLineHeight, null, null, 16645977);
    buttonLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.buttonLargeSize, TypeScale.buttonLargeWeight,
        null, TypeScale.buttonLargeFont, TypeScale.buttonLargeTracking, 0L, 0,
        TypeScale.buttonLargeLineHeight, null, null, 16645977);
    buttonMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.buttonMediumSize, TypeScale.buttonMediumWeight,
        null, TypeScale.buttonMediumFont, TypeScale.buttonMediumTracking, 0L, 0,
        TypeScale.buttonMediumLineHeight, null, null, 16645977);
    buttonSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.buttonSmallSize, TypeScale.buttonSmallWeight,
        null, TypeScale.buttonSmallFont, TypeScale.buttonSmallTracking, 0L, 0,
        TypeScale.buttonSmallLineHeight, null, null, 16645977);
    // The code family is built last. Because the fields are declared below this block, Java lets
    // the block assign them but not read them by simple name.
    codeLarge =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.codeLargeSize, TypeScale.codeLargeWeight,
        null, TypeScale.codeLargeFont, TypeScale.codeLargeTracking, 0L, 0,
        TypeScale.codeLargeLineHeight, null, null, 16645977);
    codeMedium =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.codeMediumSize, TypeScale.codeMediumWeight,
        null, TypeScale.codeMediumFont, TypeScale.codeMediumTracking, 0L, 0,
        TypeScale.codeMediumLineHeight, null, null, 16645977);
    codeSmall =
      TextStyleData.copy(defaultStyle, 0L, TypeScale.codeSmallSize, TypeScale.codeSmallWeight,
        null, TypeScale.codeSmallFont, TypeScale.codeSmallTracking, 0L, 0,
        TypeScale.codeSmallLineHeight, null, null, 16645977);
  }

  /**
   * All thirty style fields are public static finals, so every caller shares the same
   * TextStyleData objects created above.
   */
  public static final TextStyleData displayLarge;
  public static final TextStyleData displayMedium;
  public static final TextStyleData displaySmall;
  public static final TextStyleData headlineLarge;
  public static final TextStyleData headlineMedium;
  public static final TextStyleData headlineSmall;
  public static final TextStyleData titleLarge;
  public static final TextStyleData titleMedium;
  public static final TextStyleData titleSmall;
  public static final TextStyleData bodyLarge;
  public static final TextStyleData bodyMedium;
  public static final TextStyleData bodySmall;
  public static final TextStyleData labelLarge;
  public static final TextStyleData labelMedium;
  public static final TextStyleData labelSmall;
  public static final TextStyleData captionLarge;
  public static final TextStyleData captionMedium;
  public static final TextStyleData captionSmall;
  public static final TextStyleData overlineLarge;
  public static final TextStyleData overlineMedium;
  public static final TextStyleData overlineSmall;
  public static final TextStyleData subtitleLarge;
  public static final TextStyleData subtitleMedium;
  public static final TextStyleData subtitleSmall;
  public static final TextStyleData buttonLarge;
  public static final TextStyleData buttonMedium;
  public static final TextStyleData buttonSmall;
  public static final TextStyleData codeLarge;
  public static final TextStyleData codeMedium;
  public static final TextStyleData codeSmall;
  /**
   * Set in a later static block, after every style field has been assigned.
   */
  public static final TextStyles instance;

  static {
    TextStyles styles = new TextStyles();
    instance = styles;
  }

  /**
   * The private constructor leaves instance as the only TextStyles object.
   */
  private TextStyles() {
  }
}

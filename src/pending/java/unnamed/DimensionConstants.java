/*
 * Holds one spacing value copied from SpacingTokens when the class initializes, plus a singleton
 * created after it.
 */
package unnamed;

public final class DimensionConstants {
  static {
    float value = SpacingTokens.defaultSpacing;
    defaultSpacing = value;
  }

  public static final float defaultSpacing;
  public static final DimensionConstants instance;

  static {
    DimensionConstants constants = new DimensionConstants();
    instance = constants;
  }

  private DimensionConstants() {
  }
}

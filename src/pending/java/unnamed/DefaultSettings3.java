/*
 * Exposes the DEFAULT instances of AnimationSpecHolder and SecondarySpec as static constants, read
 * once during class initialization.
 */
package unnamed;

public final class DefaultSettings3 {

  public static final AnimationSpecHolder primaryDefault;
  public static final SecondarySpec secondaryDefault;

  private DefaultSettings3() {
  }

  static {
    new DefaultSettings3();
    AnimationSpecHolder primary = AnimationSpecHolder.DEFAULT;
    primaryDefault = primary;
    SecondarySpec secondary = SecondarySpec.DEFAULT;
    secondaryDefault = secondary;
  }
}

/*
 * Singleton whose only field, scrimStyle, is the ColorRole.Scrim role.
 */
package unnamed;

public final class ThemeDefaults {

    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    public static final ColorRole scrimStyle = ColorRole.Scrim;

    private ThemeDefaults() {
    }
}

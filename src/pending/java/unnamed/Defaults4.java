/*
 * Defines two fixed OnboardingDimens sets and one shape provider, all built once when the class is
 * first initialized. LIGHT is built with a false first flag and DARK with a true one. Text sizes
 * are passed as TextUnits.sp values and other sizes as plain floats.
 */
package unnamed;

public abstract class Defaults4 {

    public static final OnboardingDimens LIGHT;
    public static final OnboardingDimens DARK;
    public static final NullabilityProvider SHAPES;

    static {
        // sp24 and sp both come from sp(24) and fill the second and third constructor slots.
        long sp24 = TextUnits.sp(24);
        long sp = TextUnits.sp(24);
        long sp2 = TextUnits.sp(14);
        ColorSchemeKeys.SizeDefaultsInspector sizeDefaultsInspector = ColorSchemeKeys.DEFAULTS;
        // Arguments are positional, so the order must match the OnboardingDimens constructor
        // exactly; the last slot is null in both sets.
        LIGHT = new OnboardingDimens(false, sp24, sp, sp2, 24.0f, 16.0f, 38.0f, TextUnits.sp(12), 20.0f, 10.0f, 6.0f, 12.0f, 111.0f, TextUnits.sp(11), TextUnits.sp(8), TextUnits.sp(17), TextUnits.sp(17), TextUnits.sp(14), TextUnits.sp(17), 12.0f, 6.0f, 39.0f, 13.0f, 32.0f, 64.0f, 25.0f, TextUnits.sp(32), 13.0f, TextUnits.sp(14), 44.0f, 8.0f, TextUnits.sp(8), TextUnits.sp(13), 20.0f, TextUnits.sp(63), TextUnits.sp(12), 42.0f, 86.0f, 60.0f, 8.0f, 32.0f, TextUnits.sp(28), TextUnits.sp(13), 24.0f, 16.0f, 4.0f, null);
        DARK = new OnboardingDimens(true, TextUnits.sp(40), TextUnits.sp(32), TextUnits.sp(20), 32.0f, 20.0f, 51.0f, TextUnits.sp(18), 24.0f, 14.0f, 8.0f, 14.0f, 159.0f, TextUnits.sp(16), TextUnits.sp(11), TextUnits.sp(24), TextUnits.sp(20), TextUnits.sp(17), TextUnits.sp(24), 14.0f, 8.0f, 56.0f, 19.0f, 48.0f, 90.0f, 50.0f, TextUnits.sp(40), 26.0f, TextUnits.sp(17), 56.0f, 24.0f, TextUnits.sp(10), TextUnits.sp(18), 28.0f, TextUnits.sp(89), TextUnits.sp(17), 56.0f, 116.0f, 60.0f, 25.0f, 48.0f, TextUnits.sp(40), TextUnits.sp(16), 32.0f, 18.0f, 4.0f, null);
        // SHAPES comes from LocalProviders.create, which is given a DefaultValueSupplier built
        // with 15.
        SHAPES = LocalProviders.create(new DefaultValueSupplier(15));
    }
}

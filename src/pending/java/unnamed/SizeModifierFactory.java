package unnamed;

public abstract class SizeModifierFactory {
    public static final NullabilityProvider nullabilityProvider = Providers.create(new ServiceFactory(13));
    public static final SizeModifier filled;
    public static final SizeModifier wrapped;

    static {
        ColorSchemeKeys.Companion.getClass();
        float h = ColorSchemeKeys.UNSPECIFIED;
        Color2.Companion.getClass();
        long color = Color2.Transparent;
        // Shared instances for the unspecified width and transparent color, one for each bounded
        // flag.
        filled = new SizeModifier(true, h, color, null);
        wrapped = new SizeModifier(false, h, color, null);
    }

    /**
     * Returns a shared instance when the default width and color apply, otherwise a new one.
     * Bit 1 of {@code i} selects the bounded variant, bit 2 replaces {@code width} with the default.
     */
    public static SizeModifier create(float width, int i) {
        boolean bounded = (i & 1) != 0;
        if ((i & 2) != 0) {
            ColorSchemeKeys.Companion.getClass();
            width = ColorSchemeKeys.UNSPECIFIED;
        }
        Color2.Companion companion = Color2.Companion;
        companion.getClass();
        long color = Color2.Transparent;
        ColorSchemeKeys.Companion.getClass();
        // color is always Transparent here, so only the width decides. An unspecified width
        // returns a shared instance.
        if (ColorSchemeKeys.areEqual(width, ColorSchemeKeys.UNSPECIFIED)) {
            companion.getClass();
            if (Color2.areEqual(color, color)) {
                if (bounded) {
                    return filled;
                }
                return wrapped;
            }
        }
        // Any other width allocates a new modifier on every call.
        return new SizeModifier(bounded, width, color, null);
    }
}

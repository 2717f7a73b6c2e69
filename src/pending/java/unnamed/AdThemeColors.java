/*
 * Builds an AdColors set for a dark or a light appearance by copying thirteen long values from the
 * matching palette class. Both branches read the same named fields in the same order, so the two
 * palettes must expose an identical set of fields. The fourteenth constructor argument is null in
 * both branches.
 */
package unnamed;

import io.meltavan.sdk.ads.theme.ad.AdColors;

public final class AdThemeColors {
    public static final AdThemeColors INSTANCE = new AdThemeColors();

    private AdThemeColors() {
    }

    public static AdColors createTheme(boolean isDark) {
        if (isDark) {
            long cardBackground = DarkAdPalette.cardBackground;
            long textTertiary = DarkAdPalette.textTertiary;
            long textPrimary = DarkAdPalette.textPrimary;
            long textSecondary = DarkAdPalette.textSecondary;
            long textTertiaryVariant = DarkAdPalette.textTertiaryVariant;
            long primaryLight = DarkAdPalette.primaryLight;
            long textPrimaryVariant = DarkAdPalette.textPrimaryVariant;
            long primaryDefault = DarkAdPalette.primaryDefault;
            long textOnPrimary = DarkAdPalette.textOnPrimary;
            long borderPrimary = DarkAdPalette.borderPrimary;
            long textTertiaryMuted = DarkAdPalette.textTertiaryMuted;
            long borderTertiary = DarkAdPalette.borderTertiary;
            long border = DarkAdPalette.border;
            // Arguments are positional, and since all thirteen are longs, swapping two of them
            // compiles but puts each color into the wrong AdColors slot.
            return new AdColors(cardBackground, textTertiary, textPrimary, textSecondary, textTertiaryVariant,
                    primaryLight, textPrimaryVariant, primaryDefault, textOnPrimary, borderPrimary, textTertiaryMuted, borderTertiary, border, null);
        } else {
            // Mirrors the dark branch field for field, so when a color is added, both lists and
            // both constructor calls must change together.
            long cardBackground = LightAdPalette.cardBackground;
            long textTertiary = LightAdPalette.textTertiary;
            long textPrimary = LightAdPalette.textPrimary;
            long textSecondary = LightAdPalette.textSecondary;
            long textTertiaryVariant = LightAdPalette.textTertiaryVariant;
            long primaryLight = LightAdPalette.primaryLight;
            long textPrimaryVariant = LightAdPalette.textPrimaryVariant;
            long primaryDefault = LightAdPalette.primaryDefault;
            long textOnPrimary = LightAdPalette.textOnPrimary;
            long borderPrimary = LightAdPalette.borderPrimary;
            long textTertiaryMuted = LightAdPalette.textTertiaryMuted;
            long borderTertiary = LightAdPalette.borderTertiary;
            long border = LightAdPalette.border;
            return new AdColors(cardBackground, textTertiary, textPrimary, textSecondary, textTertiaryVariant,
                    primaryLight, textPrimaryVariant, primaryDefault, textOnPrimary, borderPrimary, textTertiaryMuted, borderTertiary, border, null);
        }
    }

}

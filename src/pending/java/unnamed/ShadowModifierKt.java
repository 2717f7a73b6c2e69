/*
 * Adds a shadow graphics layer to a modifier, skipping it when the elevation f is not positive.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ShadowModifierKt {
    // bits of i mark the parameters that were left at their defaults
    public static Modifier shadow(Modifier modifier2, float f, RequestFactory3 requestFactory3, long j, long j2, int i) {
        boolean z = false;
        // z can only become true when bit 4 is set and f is positive.
        if ((i & 4) != 0 && ColorSchemeKeys.compare(f, 0.0F) > 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            j = ShadowDefaults.color;
        }
        long j3 = j;
        if ((i & 16) != 0) {
            j2 = ShadowDefaults.color;
        }
        long j4 = j2;
        // z needs a positive f, so any f of 0 or less, e.g. -1, returns the modifier unchanged.
        if (ColorSchemeKeys.compare(f, 0.0F) <= 0 && !z) {
            return modifier2;
        }
        return modifier2.then(new ShadowGraphicsLayerElement(f, requestFactory3, z, j3, j4, null));
    }
}

/*
 * Supplies a display density for a given context and exposes shared defaults as DEFAULTS.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    public static final DimensionDefaults DEFAULTS = DimensionDefaults.INSTANCE;

    float getDensity(Context context);

}

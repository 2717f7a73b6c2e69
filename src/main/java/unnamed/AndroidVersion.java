package unnamed;

import android.os.Build;

/**
 * Whether the device runs Android API level 34 or newer.
 */
public abstract class AndroidVersion {
    /**
     * Evaluated once at class load and fixed for the process.
     */
    public static final boolean isApi34OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}

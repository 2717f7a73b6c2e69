/*
 * Reports whether a numbered feature can be used: 7 and 8 on any API level, 26 and 27 from API 31
 * (S) on, 30 from TIRAMISU on, and every other number gives false.
 */
package unnamed;

import android.os.Build;

public final class SdkCompat {
    public static boolean isFeatureSupported(int feature) {
        if (feature == 8 || feature == 7) {
            return true;
        }

        int sdk = Build.VERSION.SDK_INT;

        // Android 12 (31+)
        if (sdk >= Build.VERSION_CODES.S) {
            if (feature == 26) {
                return true;
            }
            if (feature == 27) {
                return true;
            }
        }

        // Android TIRAMISU.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            if (feature == 30) {
                return true;
            }
        }

        return false;
    }

    private SdkCompat() {
    }
}

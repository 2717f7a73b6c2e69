/*
 * Picks the share of memory given to caching: 0.2 normally and 0.15 when ActivityManager reports a
 * low-RAM device, with memory and disk caching both on.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class MemoryCachePolicy {
    public final Context context;
    public final double cacheFraction;
    public final boolean memoryCacheEnabled = true;
    public final boolean diskCacheEnabled = true;

    public MemoryCachePolicy(Context context) {
        this.context = context;
        Bitmap.Config[] configs = BitmapConfigs.VALID_CONFIGS;
        double fraction = 0.2;
        try {
            Object systemService = ContextHelper.getSystemService(context, ActivityManager.class);
            systemService.getClass();
            if (((ActivityManager) systemService).isLowRamDevice()) {
                fraction = 0.15;
            }
        } catch (Exception e) {
            // keep the default fraction
        }
        this.cacheFraction = fraction;
    }
}

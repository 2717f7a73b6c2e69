/*
 * Static entry points for loading resources: colour state lists go through ContextResources and
 * drawables through the shared DrawableManager instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppResources
{
    /**
     * Private so the class is never instantiated.
     */
    private AppResources() {
    }
    
    public static ColorStateList getColorStateList(final Context context, final int resId) {
        return ContextResources.getColorStateList(context, resId);
    }
    
    public static Drawable getDrawable(final Context context, final int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }
}

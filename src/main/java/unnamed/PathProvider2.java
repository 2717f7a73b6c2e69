/*
 * Abstract base whose subclasses build a Path for the rectangle given by left, top, right and
 * bottom; the Context and AttributeSet constructor ignores its arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider2
{
    public PathProvider2() {
    }
    
    public PathProvider2(final Context context, final AttributeSet set) {
    }
    
    public abstract Path createPath(final float left, final float top, final float right, final float bottom);
}

package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that casts its argument to View and returns
 * VisibilityTracker.VisibilityRatio.defaultVisibilityRatio for it, boxed as an Object.
 */
public final class VisibilityRatioFunction extends nb8 implements Function1 {
    public VisibilityRatioFunction(Object receiver) {
        // Passes arity 1, the receiver, the declaring class, the function name and its JVM
        // descriptor to the superclass.
        super(1, receiver, VisibilityTracker.VisibilityRatio.class, "defaultVisibilityRatio", "defaultVisibilityRatio$velocityadssdk_release(Landroid/view/View;)F", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        return VisibilityTracker.VisibilityRatio.defaultVisibilityRatio(view);
    }
}

package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Static forwarders to platform APIs that exist only from API level 29: WindowInsets.Builder,
 * Insets and saveAttributeDataForStyleable. Callers must check the SDK level before calling any of
 * them.
 */
public abstract class WindowInsetsHelper
{

    /**
     * @param systemGestureInsets system gesture insets to set on the builder.
     */
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    /**
     * @param mandatorySystemGestureInsets mandatory system gesture insets to set on the builder.
     */
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder,
        Insets mandatorySystemGestureInsets)
    {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    /**
     * @param tappableElementInsets tappable element insets to set on the builder.
     */
    public static void setTappableElementInsets(WindowInsets.Builder builder,
        Insets tappableElementInsets)
    {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    /**
     * @return A new Builder instance
     */
    public static WindowInsets.Builder newBuilder()
    {
        return new WindowInsets.Builder();
    }

    /**
     * @param insets insets to copy from
     * @return A new Builder instance
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets)
    {
        // The builder starts with every inset type of the given insets. A setter called afterwards
        // replaces only the type it names.
        return new WindowInsets.Builder(insets);
    }

    /**
     * @param systemWindowInsets system window insets to set on the builder.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets)
    {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    // Saves attribute data for the layout with a fixed default style attribute.
    public static void saveCoordinatorAttributes(CoordinatorLayout coordinatorLayout, Context context,
                                          int[] attrs, AttributeSet attributeSet, TypedArray typedArray)
    {
        // The last two arguments are the default style attribute and the default style resource. A
        // 0 means none.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray,
                2130903387,
                0);
    }

    // Saves attribute data for the pager without default style attribute or resource.
    public static void saveViewPagerAttributes(ViewPager2 viewPager, Context context,
                                        int[] attrs, AttributeSet attributeSet, TypedArray typedArray){
        // Both defaults are 0, so no theme style attribute and no fallback style resource is
        // recorded for the pager.
        viewPager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0,0);
    }

    /**
     * @param insets stable insets to set on the builder.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setStableInsets(insets);
    }
}

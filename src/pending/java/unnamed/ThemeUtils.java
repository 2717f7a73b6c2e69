/*
 * Resolves colors from the current theme for tinting: the color or color state list of a theme
 * attribute, and its disabled variant. The disabled variant comes from the state list's disabled
 * state when the list is stateful; otherwise the plain color is faded by the theme's
 * disabledAlpha. All callers share the static state arrays and a one-slot attribute array, which
 * is rewritten before each lookup. It can also log an error when a theme lacks the AppCompat
 * attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeUtils {
    /**
     * Holds one TypedValue per thread, created on first use, so resolving disabledAlpha does not
     * allocate on every call.
     */
    public static final ThreadLocal<TypedValue> typedValueCache;
    public static final int[] disabledStateSet;
    public static final int[] focusedStateSet;
    public static final int[] pressedStateSet;
    public static final int[] checkedStateSet;
    public static final int[] emptyStateSet;
    /**
     * Reused as the single-attribute array for both lookups; its slot is overwritten before each
     * obtain.
     */
    public static final int[] singleStateBuffer;

    static {
        typedValueCache = new ThreadLocal<>();
        // A negated attribute matches views whose enabled state is off, which is how a
        // ColorStateList expresses disabled.
        disabledStateSet = new int[] {-android.R.attr.state_enabled};
        focusedStateSet = new int[] {android.R.attr.state_focused};
        pressedStateSet = new int[] {android.R.attr.state_pressed};
        checkedStateSet = new int[] {android.R.attr.state_checked};
        emptyStateSet = new int[0];
        singleStateBuffer = new int[1];
    }

    private ThemeUtils() {
    }

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Styleable.appCompatTheme);
        try {
            // If the theme lacks the attribute at index 117 of the styleable array, an error is
            // logged and nothing is thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycling in finally releases the array even if logging throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeColor(int attr, Context context) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(attr, context);
        // A stateful list supplies the disabled color directly and falls back to its default color
        // when no state matches.
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            int[] stateSet = disabledStateSet;
            return themeAttrColorStateList.getColorForState(stateSet, themeAttrColorStateList.getDefaultColor());
        }
        TypedValue typedValue = typedValueCache.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueCache.set(typedValue);
        }
        // Otherwise the plain color is faded: with alpha 255 and disabledAlpha 0.5, the new alpha
        // is Math.round(127.5) = 128.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int themeAttrColor = getThemeAttrColor(attr, context);
        return ColorUtils.withAlpha(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * disabledAlpha));
    }

    public static int getThemeAttrColor(int attr, Context context) {
        int[] attrs = singleStateBuffer;
        attrs[0] = attr;
        TintedArray tintedArrayObtain = TintedArray.obtain(context, null, attrs);
        try {
            // Returns 0, which is fully transparent, when the attribute has no color.
            return tintedArrayObtain.typedArray.getColor(0, 0);
        } finally {
            // Recycled in finally, after the return value has been read.
            tintedArrayObtain.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(int attr, Context context) {
        int[] attrs = singleStateBuffer;
        attrs[0] = attr;
        TintedArray tintedArrayObtain = TintedArray.obtain(context, null, attrs);
        try {
            return tintedArrayObtain.getColorStateList(0);
        } finally {
            tintedArrayObtain.recycle();
        }
    }
}

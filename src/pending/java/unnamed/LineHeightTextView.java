package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * TextView that applies a line height taken from its style or text appearance
 * when the theme enables it.
 */
public class LineHeightTextView extends BaseTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }
    public LineHeightTextView(Context context , AttributeSet attributes) {
        this(context, attributes, android.R.attr.textViewStyle);
    }

    /**
     * Returns the first non-negative dimension found at the given indices of {@code a}.
     * A value that refers to a theme attribute is resolved through the context's theme.
     * @param context The Context whose theme resolves attribute references.
     * @param a The styled attributes to read from.
     * @param attrs The indices into {@code a} to try, in order.
     * @return The resolved pixel size, or -1 if none was found.
     */
    public static int resolveDimensionAttr(Context context, TypedArray a, int... attrs ) {
        int l = attrs.length;
        int rawValue = -1;

        // Stops at the first index that gives a size of zero or more; later indices are only
        // fallbacks.
        for (int i = 0; i < l && rawValue < 0; ++i) {
            int attr = attrs[i];
            TypedValue typedValue = new TypedValue();

            // A TYPE_ATTRIBUTE value points at a theme attribute, so the size is read from the
            // theme instead of from a.
            if ( a.getValue(attr, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray secondaryAActual = context.getTheme().obtainStyledAttributes(new int[] { typedValue.data });
                rawValue = secondaryAActual.getDimensionPixelSize(0, -1);
                // Each TypedArray is recycled before the next index is tried.
                secondaryAActual.recycle();
            } else {
                rawValue = a.getDimensionPixelSize(attr, -1);
            }
        }
        return rawValue;
    }

    @Deprecated
    public LineHeightTextView(Context context, AttributeSet attrs, int style, int styleRes) {
        super(ContextWrapperHelper.wrap(context, attrs, style, styleRes), attrs, style);
        // Runs after super, so getContext() here returns the wrapped context.
        applyLineHeightAttributes(attrs, style, styleRes);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int style) {
        super(ContextWrapperHelper.wrap(context, attrs, style, 0), attrs, style);
        applyLineHeightAttributes(attrs, style, 0);
    }

    public final void applyLineHeightAttributes(AttributeSet attrs, int style, int styleRes) {
        Context context = getContext();
        // Nothing below runs unless this theme flag resolves to true.
        if (ThemeUtils.resolveBoolean(context.getTheme(), 2130970006, true)) {
            Resources.Theme theme = context.getTheme();
            TypedArray secondaryA = theme.obtainStyledAttributes(attrs, StyleableAttrs.textViewAttrs, style, styleRes);
            int rawValue = resolveDimensionAttr(context, secondaryA, 1, 2);
            secondaryA.recycle();

            // The text appearance is read only when neither style index gave a size.
            if (rawValue == -1) {
                // fall back to the line height of the text appearance
                TypedArray textViewStyleA = theme.obtainStyledAttributes(attrs, StyleableAttrs.textViewAttrs, style, styleRes);
                // Index 0 holds the text appearance resource; -1 means none is set.
                int textAppearanceAttr = textViewStyleA.getResourceId(0, -1);
                textViewStyleA.recycle();

                if (textAppearanceAttr != -1) {
                    TypedArray textAppearanceA = theme.obtainStyledAttributes(textAppearanceAttr, StyleableAttrs.textAppearanceAttrs);
                    // Tries index 2 first, then index 4, of the text appearance attributes.
                    rawValue = resolveDimensionAttr(getContext(), textAppearanceA, 2, 4);
                    textAppearanceA.recycle();

                    // A negative result leaves the current line height unchanged.
                    if (rawValue >= 0) {
                        setLineHeight(rawValue);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // super runs first, so this line height overrides whatever the appearance itself set.
        super.setTextAppearance(context, resId);

        if (ThemeUtils.resolveBoolean(context.getTheme(), 2130970006, true)) {
            TypedArray textAppearanceA = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.textAppearanceAttrs);
            int rawValue = resolveDimensionAttr(getContext(), textAppearanceA, 2, 4);
            textAppearanceA.recycle();

            if (rawValue >= 0) {
                setLineHeight(rawValue);
            }
        }
    }
}

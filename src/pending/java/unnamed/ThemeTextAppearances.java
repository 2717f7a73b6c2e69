/*
 * Resolves the date-picker calendar style from the current theme and reads its attributes. It
 * keeps three text appearances from that style and reads a text color from it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class ThemeTextAppearances {
    public final TextAppearanceStyle primaryTextAppearance;
    public final TextAppearanceStyle secondaryTextAppearance;
    public final TextAppearanceStyle tertiaryTextAppearance;

    public ThemeTextAppearances(Context context) {
        ColorStateList textColor;
        // The theme attribute must resolve to a style resource, and that style's attributes are
        // read through the calendar's styleable array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolveRequired(context, 2130969531, DatePickerCalendar.class.getCanonicalName()).data, StyleableArrays.DATE_PICKER_CALENDAR);
        // An entry that is not set reads as resource id 0.
        int i = obtainStyledAttributes.getResourceId(4, 0);
        this.primaryTextAppearance = TextAppearanceStyle.fromResource(i, context);
        TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(2, 0), context);
        TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(3, 0), context);
        TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(5, 0), context);
        textColor = ThemeResources.getColorStateList(context, obtainStyledAttributes, 7);
        // Attribute 4 supplies the primary appearance, 9 the secondary and 10 the tertiary.
        this.secondaryTextAppearance = TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(9, 0), context);
        TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(8, 0), context);
        this.tertiaryTextAppearance = TextAppearanceStyle.fromResource(obtainStyledAttributes.getResourceId(10, 0), context);
        new Paint().setColor(textColor.getDefaultColor());
        // Recycling comes after every read because a recycled TypedArray must not be accessed
        // again.
        obtainStyledAttributes.recycle();
    }
}

/*
 * Click handler that toggles the calendar fragment's selector between YEAR and DAY and then
 * redraws the fragment's view. Any other selector value is left as it is, but the view is still
 * refreshed.
 */
package unnamed;

import android.view.View;

public class YearDayClickListener implements View.OnClickListener {
    public final CalendarFragment picker;

    public YearDayClickListener(CalendarFragment date) {
        this.picker = date;
    }

    @Override
    public final void onClick(View actual) {
        CalendarFragment pickerFragment = this.picker;
        CalendarFragment.Selector current = pickerFragment.selector;
        CalendarFragment.Selector year = CalendarFragment.Selector.YEAR;
        if (current == year) {
            pickerFragment.setSelector(CalendarFragment.Selector.DAY);
        } else if (current == CalendarFragment.Selector.DAY) {
            pickerFragment.setSelector(year);
        }
        pickerFragment.updateView(pickerFragment.getView());
    }
}

/*
 * A view tag that stores a Boolean on the view through ViewSupport.tagImpl and asks for an update
 * only when the truth value changes.
 */
package unnamed;

import android.view.View;

public class BooleanViewTag extends ViewSupport.ViewTag {
    public BooleanViewTag(int i, Class cls, int i2) {
        super(i, cls, i2);
    }

    @Override
    public final Object getValue(View view) {
        return ViewSupport.tagImpl.getTag(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewSupport.tagImpl.setTag(view, (Boolean) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        // For example, null against false gives no update, while null against true does.
        Boolean oldValue = (Boolean) obj;
        Boolean newValue = (Boolean) obj2;
        // null counts as false
        return !((oldValue != null && oldValue.booleanValue() ? 1 : 0) == (newValue != null && newValue.booleanValue() ? 1 : 0));
    }
}

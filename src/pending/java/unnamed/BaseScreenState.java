/*
 * Abstract screen state: subclasses supply item lookup, the item list, a result delegate, an
 * active flag, and refresh and reset actions.
 */
package unnamed;

import java.util.List;

public abstract class BaseScreenState implements j74 {
    public abstract ListItemState findItem(Object obj);

    public abstract List getItems();

    public abstract ResultDelegate getState();

    public abstract boolean isActive();

    public abstract void refresh();

    public abstract void reset();
}

/*
 * Abstract source whose subclasses supply the item list through getItems.
 */
package unnamed;

import java.util.List;

public abstract class ItemListSource {
    public abstract List getItems();
}

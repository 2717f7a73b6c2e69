package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a name and a list of items.
 */
public abstract class NamedList {

    /**
     * The arguments reach NamedListImpl in reverse order: name first, then items.
     */
    public static NamedListImpl of(ArrayList items, String name) {
        return new NamedListImpl(name, items);
    }

    public abstract List getItems();

    public abstract String getName();
}

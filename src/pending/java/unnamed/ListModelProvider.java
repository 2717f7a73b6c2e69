/*
 * Provider whose createModel wraps the stored path elements in a new ListModel on every call.
 */
package unnamed;

import java.util.List;

public class ListModelProvider extends BaseListProvider {

    public ListModelProvider(List<PathElement> list) {
        super(list);
    }

    @Override
    public final ListModel createModel() {
        return new ListModel(this.elements);
    }
}

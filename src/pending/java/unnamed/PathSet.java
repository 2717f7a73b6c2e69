/*
 * Holds a list of path elements and picks a strategy for it: a single-path strategy when the first
 * element is direct, otherwise a multi-path one.
 */
package unnamed;

import java.util.List;

public class PathSet implements PathProvider {
    public final List<PathElement> paths;

    public PathSet(List<PathElement> list) {
        this.paths = list;
    }

    @Override
    public final DraggableHelper2 createStrategy() {
        List<PathElement> list = this.paths;
        // Only the first element decides the strategy, so an empty list throws here.
        if (list.get(0).isDirect()) {
            return new SinglePathStrategy(list);
        }
        return new MultiPathStrategy(list);
    }

    @Override
    public final List getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isSingleDirect() {
        List<PathElement> list = this.paths;
        // Unlike createStrategy, this needs exactly one element; an empty list gives false.
        return list.size() == 1 && list.get(0).isDirect();
    }
}

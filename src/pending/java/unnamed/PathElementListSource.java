/*
 * List source whose createAnimation builds a new SinglePathStrategy over the inherited
 * pathElements on every call.
 */
package unnamed;

import java.util.List;

public class PathElementListSource extends BaseListSource {
    public PathElementListSource(List<PathElement> list) {
        super(list);
    }

    @Override
    public final g21 createAnimation() {
        return new SinglePathStrategy(pathElements);
    }
}

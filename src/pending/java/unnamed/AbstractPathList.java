/*
 * Keyframe animation whose frames are the given path elements, passed unchanged to the superclass.
 */
package unnamed;

import java.util.List;

public abstract class AbstractPathList extends KeyframeAnimation {

    public AbstractPathList(List<? extends PathElement> points) {
        super(points);
    }
}

/*
 * Keyframe list of PathElement values whose animation is a ListKeyframeAnimation built over the
 * stored keyframes.
 */
package unnamed;

import java.util.List;

public class ItemListProvider extends KeyframeListBase {

    public ItemListProvider(List<PathElement> list) {
        super(list);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new ListKeyframeAnimation(this.keyframes);
    }
}

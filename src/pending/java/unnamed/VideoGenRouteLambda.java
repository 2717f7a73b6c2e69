/*
 * Three-argument callback that shows one of two navigation destinations, chosen by the index given
 * at construction. Index 0 shows the choose-a-style entry, and any other value shows the see-all
 * entry. The held function and controller are passed along to either entry.
 */
package unnamed;

import com.cyridex.feature_videogen.navigation.ChooseAStyleRoute;
import com.cyridex.feature_videogen.navigation.SeeAllRoute;
import com.cyridex.feature_videogen.navigation.VideoGenNavController;
import com.cyridex.feature_videogen.navigation.VideoGenNavHostKt;

import kotlin.jvm.functions.Function1;

public final class VideoGenRouteLambda
implements TriFunction {
    public final int index;
    public final Function1 function;
    public final VideoGenNavController controller;

    public VideoGenRouteLambda(Function1 function, VideoGenNavController controller, int index) {
        this.index = index;
        this.function = function;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object route, Object composer, Object number) {
        Object result;
        switch (this.index) {
            default: {
                result = VideoGenNavHostKt.showSeeAllEntry(this.function, this.controller, (SeeAllRoute)route, (Composer)composer, (Integer)number);
                return result;
            }
            // Case 0 has no body and falls out of the switch to the choose-a-style call below.
            case 0: 
        }
        result = VideoGenNavHostKt.showChooseAStyleEntry(this.function, this.controller, (ChooseAStyleRoute)route, (Composer)composer, (Integer)number);
        return result;
    }
}

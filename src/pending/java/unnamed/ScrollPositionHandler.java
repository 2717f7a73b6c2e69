/*
 * Three-argument lambda bound to a TransformFeedViewModel that records a scroll position. invoke
 * stores PageState(p1, p2) under the string p0 in the view model's rowScrollPositions.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollPositionHandler extends nb8 implements ComposableLambda3 {
    public ScrollPositionHandler(Object obj) {
        super(3, obj, TransformFeedViewModel.class, "onTransformFeedRowScrollPositionChanged", "onTransformFeedRowScrollPositionChanged(Ljava/lang/String;II)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransformFeedViewModel viewModel;
        String p0 = (String) obj;
        int p1 = ((Number) obj2).intValue();
        int p2 = ((Number) obj3).intValue();
        // Fails fast with NullPointerException when p0 is null.
        p0.getClass();
        viewModel = (TransformFeedViewModel) this.receiver;
        viewModel.getClass();
        viewModel.rowScrollPositions.put(p0, new PageState(p1, p2));
        return Unit.a;
    }
}

/*
 * Suspension state for the static ChatViewModel.showPlacement. The placement, the isVisible flag
 * and the banner lambda are kept so they survive each suspension of that function.
 */
package app.chat3;

import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlacementContinuation extends ContinuationImpl {
    public Placement placement;
    public int label;
    public final ChatViewModel repository;
    public Object result;
    public boolean isVisible;
    public SuspendLambda banner;

    public PlacementContinuation(ChatViewModel chatStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = chatStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells showPlacement to resume at the saved point.
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.showPlacement(this.repository, null, false, null, this);
    }
}

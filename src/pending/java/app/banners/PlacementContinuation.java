/*
 * Keeps the state of a suspended ChatViewModelDeps.handlePlacement call: the placement, the action
 * lambda, the last result and the label.
 */
package app.banners;

import com.cyridex.feature_html_banners.domain.Placement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlacementContinuation extends ContinuationImpl {
    public Placement placement;
    public SuspendLambda action;
    public Object result;
    public int label;
    public final ChatViewModelDeps this$0;

    public PlacementContinuation(ChatViewModelDeps chatViewModelDeps, Continuation continuation) {
        super(continuation);
        this.this$0 = chatViewModelDeps;
    }

    /**
     * Stores the resumed value, sets the top bit of label, and calls handlePlacement again with
     * null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.handlePlacement(null, null, this);
    }
}

/*
 * Suspend lambda that, when run, passes a tap on one tool item to the tools controller. create
 * makes a fresh copy bound to a new continuation, invoke runs that copy, and invokeSuspend does
 * the work in one step without suspending.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.tools.ToolItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolItemContinuation extends ArityLambda implements Function1 {
    public final ToolItem $item;
    public final ToolsController this$0;

    public ToolItemContinuation(ToolsController toolsController, ToolItem toolItem, Continuation2<? super ToolItemContinuation> continuation2) {
        super(1, (Continuation2) continuation2);
        this.this$0 = toolsController;
        this.$item = toolItem;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new ToolItemContinuation(this.this$0, this.$item, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every invocation builds a new instance, so runs never share continuation state.
        return ((ToolItemContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value carries a failure, it is rethrown before the tap is handled.
        ResultKt.throwOnFailure(obj);
        ToolsController.onToolItemTap(this.this$0, this.$item);
        return Unit.INSTANCE;
    }
}

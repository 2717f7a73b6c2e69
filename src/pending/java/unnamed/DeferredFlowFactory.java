/*
 * Defers creating a flow task until invoke is called. Each call wraps the stored presenter, scope
 * and configure values in a new FlowLambda and returns a PendingTask built on the presenter's
 * builder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFlowFactory extends gta implements Function0 {
    public final PresenterHost presenter;
    public final ScopeRef scope;
    public final FlowProvider configure;

    public DeferredFlowFactory(PresenterHost presenter, ScopeRef scope, FlowProvider configure) {
        super(0);
        this.presenter = presenter;
        this.scope = scope;
        this.configure = configure;
    }

    @Override
    public final Object invoke() {
        PresenterHost presenter = this.presenter;
        FlowBuilder var10000 = presenter.host.context.builder;
        unnamed.FlowLambda block = new unnamed.FlowLambda(presenter, this.scope, this.configure);
        // Throws ClassCastException unless that builder is a FlowBuilderImpl.
        FlowBuilderImpl var3 = (FlowBuilderImpl) var10000;
        return new FlowBuilderImpl.PendingTask(var3, block);
    }
}

/*
 * No-argument action that cancels the scope held by the captured ViewScope with a null cause, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction extends AbstractLambda implements Function0 {
    public final ViewScope viewScope;

    public ResetAction(ViewScope viewScope) {
        super(0);
        this.viewScope = viewScope;
    }

    @Override
    public final Object invoke() {
        ComposeUtils.cancelScope(this.viewScope.scope, null);
        return Unit.INSTANCE;
    }
}

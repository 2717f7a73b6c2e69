/*
 * Continuation that stores the resumed value in result, sets the sign bit of label and calls
 * DashboardDiscoveryViewModel.execute again with itself, returning whatever that call returns.
 */
package unnamed;

public final class DashboardDiscoveryExecuteContinuation extends Continuation3 {
    public final DashboardDiscoveryViewModel owner;
    public Object result;
    public int label;

    public DashboardDiscoveryExecuteContinuation(DashboardDiscoveryViewModel dashboardDiscoveryViewModel, Continuation2<? super DashboardDiscoveryExecuteContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = dashboardDiscoveryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DashboardDiscoveryViewModel.execute(this.owner, this);
    }
}

/*
 * Combines two state interfaces and adds provideState, which yields a ViewState3.
 */
package unnamed;

public interface StateProvider2 extends StateHolderBase, StateChangeable {
    ViewState3 provideState();
}

/*
 * Function reference to MainScreenViewModel's hard-back handler. invoke() reads the view state;
 * when the screen stack holds at least two entries it pops the top entry through a compare-and-set
 * loop on the mutable state flow and then calls onDashboardDiscoveryShown, otherwise it posts
 * QuitAction.
 */
package unnamed;

import java.util.List;

import com.cyridex.feature_main_screen.presentation.MainScreenViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnBackPressedFunction extends nb8 implements Function0 {
    public OnBackPressedFunction(Object mainScreenViewModel) {
        // Arity 0, the bound view model as receiver, and the owning class, name and JVM signature
        // of the method this reference stands for.
        super(0, mainScreenViewModel, MainScreenViewModel.class, "onBackHandlerHardBackPressed", "onBackHandlerHardBackPressed()V", 0);
    }

    @Override
    public final Object invoke() {
        MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) this.receiver;
        MainScreenViewModel.MainScreenViewState value = (MainScreenViewModel.MainScreenViewState) mainScreenViewModel.getState().getValue();
        List screenStack = value.screenStack;
        // The size is checked once on this snapshot, before the loop rereads the state.
        if (screenStack.size() >= 2) {
            // Pop the top screen: the one below it becomes current and the stack loses its last entry
            MutableStateFlow flow = mainScreenViewModel.getMutableState();
            Object current;
            do {
                current = flow.getValue();
                value = (MainScreenViewModel.MainScreenViewState) current;
                screenStack = value.screenStack;
            } while (!flow.compareAndSet(current, MainScreenViewModel.MainScreenViewState.copy$default(value, (ScreenDestination) screenStack.get(screenStack.size() - 2), false, CollectionsKt.l0(screenStack, screenStack.size() - 1), false, 10)));
            mainScreenViewModel.onDashboardDiscoveryShown();
        } else {
            // A stack of one entry, or an empty one, quits instead of popping.
            mainScreenViewModel.postAction(MainScreenViewModel.MainScreenAction.QuitAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

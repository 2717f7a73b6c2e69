/*
 * Click callback for MainScreenFragment. It dispatches NavigateToSettingsAction to the fragment's
 * controller and returns Unit.
 */
package unnamed;

import com.cyridex.feature_main_screen.presentation.MainScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainScreenClickAction2 implements Function0 {
    public final int id;
    public final MainScreenFragment fragment;

    public MainScreenClickAction2(MainScreenFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        MainScreenFragment fragment = this.fragment;
        // Both branches dispatch the same action, so id 0 and every other id behave identically.
        switch (id) {
            case 0: {
                // The controller is fetched when the callback runs, not when it is built, so the
                // fragment's current controller receives the action.
                MainScreenController controller = fragment.getController();
                controller.dispatch(com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToSettingsAction.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                MainScreenController controller = fragment.getController();
                controller.dispatch(com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToSettingsAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

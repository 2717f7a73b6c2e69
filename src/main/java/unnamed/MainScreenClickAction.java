package unnamed;

import com.cyridex.feature_main_screen.presentation.MainScreenFragment;
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers for the main screen. kind picks the action dispatched.
 */
public final class MainScreenClickAction implements Function0 {
    public final MainScreenFragment fragment;
    public final int kind;

    public MainScreenClickAction(MainScreenFragment mainScreenFragment, int i) {
        this.kind = i;
        this.fragment = mainScreenFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainScreenFragment mainScreenFragment = this.fragment;
                // The view model is looked up on each click, not when the handler is created.
                MainScreenViewModel viewModel = mainScreenFragment.viewModel();
                // Differs from kinds 1 and 2 only in the second flag, which is true here. Kinds 1
                // and 2 dispatch identical actions.
                viewModel.sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, true, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            case 1:
                MainScreenFragment mainScreenFragment2 = this.fragment;
                MainScreenViewModel viewModel2 = mainScreenFragment2.viewModel();
                viewModel2.sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, false, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            case 2:
                MainScreenFragment mainScreenFragment3 = this.fragment;
                MainScreenViewModel viewModel3 = mainScreenFragment3.viewModel();
                viewModel3.sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, false, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            default:
                MainScreenFragment mainScreenFragment4 = this.fragment;
                MainScreenViewModel viewModel4 = mainScreenFragment4.viewModel();
                // Every kind other than 0, 1 and 2 opens settings.
                viewModel4.sendAction(MainScreenViewModel.MainScreenAction.NavigateToSettingsAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}

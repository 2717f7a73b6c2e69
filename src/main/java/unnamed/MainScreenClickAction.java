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

    public MainScreenClickAction(MainScreenFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is looked up on each click, not when the handler is created.
                // Differs from kinds 1 and 2 only in the second flag, which is true here. Kinds 1
                // and 2 dispatch identical actions.
                this.fragment.viewModel().sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, true, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            case 1:
                this.fragment.viewModel().sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, false, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            case 2:
                this.fragment.viewModel().sendAction(new MainScreenViewModel.MainScreenAction.NavigateToEmptyChatAction(false, false, false, false, -1L, "free_question_main_screen"));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0, 1 and 2 opens settings.
                this.fragment.viewModel().sendAction(MainScreenViewModel.MainScreenAction.NavigateToSettingsAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}

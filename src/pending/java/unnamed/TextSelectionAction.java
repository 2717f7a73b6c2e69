/*
 * Callback bound to the text-selection fragment that does one of two things by kind. Kind 0 passes
 * the fragment to a.a and calls d on the result. Any other kind copies the current text: a tap
 * event is tracked first when the screen type is SUBTITLES, and then a Copy action with the
 * state's text goes to the view model.
 */
package unnamed;

import com.cyridex.feature_chat.presentation.text.TextSelectionFragment;
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType;
import com.cyridex.feature_chat.presentation.text.TextSelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    public final int kind;
    public final TextSelectionFragment fragment;

    public TextSelectionAction(TextSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextSelectionFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.navigation.fragment.a.a(fragment).d();
                break;
            }
            default: {
                // The view model comes from the fragment's lazy holder, so it is created on first
                // access.
                TextSelectionViewModel viewModel = (TextSelectionViewModel) fragment.viewModelLazy.getValue();
                if (((TextSelectionViewModel.TextSelectionViewState) viewModel.getState().getValue()).screenType
                        == TextSelectionScreenType.SUBTITLES) {
                    viewModel.dataSource.trackEvent("copy_subtitle_tap");
                }
                // The state is read again here, so the text copied is the one current at this
                // moment.
                viewModel.sendAction(new TextSelectionViewModel.TextSelectionAction.Copy(
                        ((TextSelectionViewModel.TextSelectionViewState) viewModel.getState().getValue()).text));
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function reference to AuthViewModel.onCloseClicked. Its invoke sends an ExitWithResultAction
 * carrying false and the profile email from the current view state to the bound view model.
 */
package unnamed;

import com.cyridex.feature_auth.presentation.auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseClickedAction extends FunctionReferenceImpl implements Function0 {
		public CloseClickedAction(Object target) {
			super(0, target, AuthViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
		}

		@Override
		public final Object invoke() {
			((AuthViewModel)this.receiver).sendAction(new AuthViewModel.AuthAction.ExitWithResultAction(false, ((AuthViewModel.AuthViewState)((AuthViewModel)this.receiver).getState().getValue()).getProfileEmail(), null, 4, null));
			return Unit.INSTANCE;
		}
	}

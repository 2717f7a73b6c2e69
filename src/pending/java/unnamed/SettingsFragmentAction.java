/*
 * Zero-argument callback bound to a SettingsFragment and an id fixed at construction. invoke runs
 * the action selected by id, and every branch returns Unit.
 */
package unnamed;

import com.cyridex.feature_settings.presentation.SettingsFragment;
import com.cyridex.feature_settings.presentation.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of the settings screen's actions; the id selects which. */
public final class SettingsFragmentAction implements Function0 {
   public final int id;
   public final SettingsFragment fragment;

   public SettingsFragmentAction(SettingsFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.id) {
      // Id 0 only calls the fragment's navigation helper and leaves the screen state untouched.
      case 0:
         androidx.navigation.fragment.a.a(this.fragment).c();
         result = Unit.INSTANCE;
         break;
      case 1:
         this.fragment.state.setValue(SettingsFragment.SettingsState.HiddenState.INSTANCE);
         result = Unit.INSTANCE;
         break;
      // Id 2 switches to the hidden state before launching the confirmed delete-all work in the
      // view model's scope, so the prompt closes before deletion begins.
      case 2:
         this.fragment.state.setValue(SettingsFragment.SettingsState.HiddenState.INSTANCE);
         SettingsViewModel viewModel = this.fragment.viewModel();
         CoroutineLaunchers.launch(ViewModelScope.of(viewModel), viewModel.value, null, new HistoryDeleteAllConfirmedLambda(viewModel, null), 2);
         result = Unit.INSTANCE;
         break;
      // Every other id, like 1, only sets the hidden state.
      default:
         this.fragment.state.setValue(SettingsFragment.SettingsState.HiddenState.INSTANCE);
         result = Unit.INSTANCE;
      }

      return result;
   }
}

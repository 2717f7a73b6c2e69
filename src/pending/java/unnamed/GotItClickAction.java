/*
 * Bound function reference to onGotItClick on a receiver that must be a ReportViewModel. Invoking
 * it sends CloseAction to that view model and returns Unit.
 */
package unnamed;

import com.cyridex.feature_report_dialog.presentation.ReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GotItClickAction extends FunctionReference implements Function0 {
   public GotItClickAction(Object receiver) {
      super(0, receiver, ReportViewModel.class, "onGotItClick", "onGotItClick()V", 0);
   }

   @Override
   public final Object invoke() {
      BaseViewModel viewModel = (ReportViewModel) this.receiver;
      viewModel.getClass();
      viewModel.sendAction(ReportViewModel.ReportAction.CloseAction.INSTANCE);
      return Unit.INSTANCE;
   }
}

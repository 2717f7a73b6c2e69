/*
 * Zero-argument Kotlin function bound to a ReportViewModel that handles the continue click. If the
 * current view state marks the user as authorized, it moves the state to the type selection step.
 * Otherwise it sends an action to navigate to authorization. It returns Unit in both cases.
 */
package unnamed;

import com.cyridex.feature_report_dialog.presentation.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContinueClickAction extends FunctionReference implements Function0 {
    public ContinueClickAction(Object obj) {
        // Arity 0 plus the method name and JVM signature describe the bound receiver method this
        // reference stands for.
        super(0, obj, ReportViewModel.class, "onContinueClick", "onContinueClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReportViewModel viewModel = (ReportViewModel) this.receiver;
        // Authorization is read once from the public state before the loop and is not rechecked on
        // retries.
        if (((ReportViewModel.ReportViewState) viewModel.getViewState().getValue()).isUserAuthorized) {
            MutableStateFlow stateFlow = viewModel.getMutableViewState();
            // Optimistic update: read the current value, build a copy and compareAndSet it, so a
            // concurrent writer's change is never overwritten; on failure the loop rereads and
            // tries again.
            while (true) {
                Object value = stateFlow.getValue();
                ReportViewModel.ReportViewState reportViewState = (ReportViewModel.ReportViewState) value;
                ReportViewModel.ReportViewState reportViewState2 = reportViewState;
                // Copy the current state with only the step changed to type selection.
                ReportViewModel.ReportViewState reportViewState3 = ReportViewModel.ReportViewState.copyWithDefaults(reportViewState2, null, null, ReportStep.TYPE_SELECTION, null, 55);
                if (stateFlow.compareAndSet(value, reportViewState3)) {
                    break;
                }
            }
        } else {
            viewModel.sendAction(new ReportViewModel.ReportAction.NavigateToAuthAction(null, 1, null));
        }
        return Unit.INSTANCE;
    }
}

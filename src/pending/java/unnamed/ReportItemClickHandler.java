/*
 * Function1 bound to a ReportViewModel that handles a tapped ReclamationType. A type with no
 * subtypes clears the pending-selection flag and launches a ReportSubmitter on the view model's
 * dispatcher. A type with subtypes only updates the view state, which gets a new sequence derived
 * from the type and the old sequence.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.cyridex.feature_report_dialog.presentation.ReportSubmitter;
import com.cyridex.feature_report_dialog.presentation.ReportViewModel;

public final class ReportItemClickHandler extends nb8 implements Function1 {
    public ReportItemClickHandler(Object obj) {
        // Passes arity 1, the bound view model as receiver, and the target method's name and JVM
        // signature.
        super(1, obj, ReportViewModel.class, "onItemClick", "onItemClick(Lcom/cyridex/feature_report_dialog/domain/ReclamationType;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReclamationType reclamationType = (ReclamationType) obj;
        ReportViewModel reportViewModel = (ReportViewModel) this.receiver;
        if (reclamationType.subtypes.isEmpty()) {
            // The flag is cleared before the submit job is launched.
            reportViewModel.selectionPending = false;
            tl5.L(uzj.a(reportViewModel), reportViewModel.dispatcher, null, new ReportSubmitter(reportViewModel, reclamationType, null), 2);
        } else {
            MutableStateFlow stateFlow = reportViewModel.getStateFlow();
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, the copy is rebuilt from the fresh value, so that writer's change is kept
            // rather than overwritten.
            while (true) {
                Object value = stateFlow.getValue();
                ReportViewModel.ReportViewState reportViewState = (ReportViewModel.ReportViewState) value;
                // The new state is copied from the current one, with the sequence argument
                // computed by CollectionsKt.c0 from this type and the current sequence.
                ReportViewModel.ReportViewState copy$default = ReportViewModel.ReportViewState.copy$default(reportViewState, null, CollectionsKt.c0(reclamationType, reportViewState.sequence), null, null, 59);
                if (stateFlow.compareAndSet(value, copy$default)) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A continuation for SettingsViewModel.loadState. On resume it records the result, sets the top
 * bit of label, and calls loadState again with the view model and itself, returning what that call
 * returns.
 */
package unnamed;

import com.cyridex.feature_settings.presentation.SettingsViewModel;

public final class SettingsViewModelContinuation extends Continuation3 {

    public Object result;

    /**
     * z$0 to z$3, i$0, l$0 and l$1 are not written in this class; they are public so that code
     * holding this continuation can reach them.
     */
    public boolean z$0;

    public boolean z$1;

    public boolean z$2;

    public boolean z$3;

    public int i$0;

    public String l$0;

    public String l$1;

    public int label;

    public final SettingsViewModel viewModel;

    public SettingsViewModelContinuation(SettingsViewModel receiver, ContinuationHandle<? super SettingsViewModelContinuation> continuation) {
        super((ContinuationHandle) continuation);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SettingsViewModel.loadState(this.viewModel, this);
    }
}

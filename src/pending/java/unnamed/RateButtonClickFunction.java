/*
 * A bound reference to RateAppViewModel.onRateButtonClick. Invoking it hands the view model's
 * scope, its dispatcher and a new RateButtonClickTask to tl5.L, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateButtonClickFunction extends nb8 implements Function0 {
    public RateButtonClickFunction(Object obj) {
        super(0, obj, RateAppViewModel.class, "onRateButtonClick", "onRateButtonClick()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RateAppViewModel viewModel = (RateAppViewModel) this.receiver;
        viewModel.getClass();
        tl5.L(ViewModelScope.get(viewModel), viewModel.dispatcher, null, new RateButtonClickTask(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}

/*
 * Function reference that forwards a String option to CreativeLabPresetViewModel.onOptionClicked
 * on the bound receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionClickHandler extends nb8 implements Function1 {
    public OptionClickHandler(Object obj) {
        super(1, obj, CreativeLabPresetViewModel.class, "onOptionClicked", "onOptionClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object option) {
        String optionName = (String) option;
        // Throws NullPointerException on a null option before the view model is called.
        optionName.getClass();
        ((CreativeLabPresetViewModel) this.receiver).onOptionClicked(optionName);
        return Unit.INSTANCE;
    }
}

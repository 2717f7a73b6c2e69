/*
 * Adapts a CustomizationViewModel into a two-argument callback over a style section and a style
 * item. Index 0 forwards to onStyleToggled, every other index forwards to onStyleRefreshed, and
 * the callback returns whatever those functions return.
 */
package unnamed;

import com.cyridex.feature_videogen.navigation.entry.CustomizationEntryBodyKt;

import kotlin.jvm.functions.Function2;

public final class CustomizationEntryFunction implements Function2 {
    public final int switchIndex;
    public final CustomizationViewModel state;

    public CustomizationEntryFunction(CustomizationViewModel customizationViewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = customizationViewModel;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int switchIndex = this.switchIndex;
        // Both arguments are cast before the switch, so a wrong type fails on either path.
        VideoStyleSection section = (VideoStyleSection) arg1;
        VideoStyleUiModel item = (VideoStyleUiModel) arg2;
        CustomizationViewModel state = this.state;
        switch (switchIndex) {
            case 0:
                return CustomizationEntryBodyKt.onStyleToggled(state, section, item);
            default:
                return CustomizationEntryBodyKt.onStyleRefreshed(state, section, item);
        }
    }
}

/*
 * Adapts a two-argument Kotlin function to one of two view-model actions. invoke casts its
 * arguments to a section and a style, then passes both with the held view model to selectStyle or
 * previewStyle.
 */
package unnamed;

import com.cyridex.feature_videogen.navigation.entry.ChooseAStyleEntryBodyKt;

import kotlin.jvm.functions.Function2;

public final class ChooseAStyleDispatcher implements Function2 {
    public final int variant;
    public final ChooseAStyleViewModel viewModel;

    public ChooseAStyleDispatcher(ChooseAStyleViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        ChooseAStyleViewModel viewModel = this.viewModel;
        VideoStyleSection section = (VideoStyleSection) o;
        VideoStyleUiModel style = (VideoStyleUiModel) o1;
        // Variant 0 selects the style, and every other value previews it; for example, 1 and -3
        // both preview.
        switch (variant) {
            case 0:
                return ChooseAStyleEntryBodyKt.selectStyle(viewModel, section, style);
            default:
                return ChooseAStyleEntryBodyKt.previewStyle(viewModel, section, style);
        }
    }
}

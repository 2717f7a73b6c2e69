/*
 * Builds the body of one of two settings sections inside a column, picking the section by the kind
 * value fixed at construction. Both branches read the selected option id and the prompt text from
 * the same PresetTextViewState. Option clicks go to onClick and text edits go to onChange, so the
 * caller owns the state and must pass a new item to show changes. invoke must be called with a
 * ColumnScopeRef, a Composer and an Integer mask, in that order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composes a heading, an option row and a text field. Kind 0 uses the label style and the preset
 * options; any other kind uses the title style and ImagePickerScreen items.
 */
public final class SettingsSectionContent implements TriFunction {
    /**
     * Only 0 picks the preset branch; every other value, including negatives, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Its padding value sets every inset in both branches.
     */
    public final SpacingTokens theme;
    public final CreativeLabPresetViewModel.PresetTextViewState item;
    public final Function1 onClick;
    public final Function1 onChange;

    /**
     * The int kind comes last here although it is the first field.
     */
    public SettingsSectionContent(SpacingTokens spacingTokens, CreativeLabPresetViewModel.PresetTextViewState presetTextViewState, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.theme = spacingTokens;
        this.item = presetTextViewState;
        this.onClick = function1;
        this.onChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object item1, Object item2) {
        ColumnScopeRef columnScope = (ColumnScopeRef) obj;
        Composer composer = (Composer) item1;
        int changed = (Integer) item2;

        // The scope is only checked for null; no column-specific call uses it.
        columnScope.getClass();
        // Skipping is allowed only when the low flags show nothing changed and bit 1 does not
        // force the run.
        boolean z = (changed & 17) != 16;
        // For example, changed 16 gives z false and i 0, so the body is skipped, while changed 17
        // gives z true and it runs.
        int i = changed & 1;
        Composer composerImpl = (Composer) composer;

        // The two branches differ only in the heading string and style, the option list and the
        // field's string resource.
        switch (this.kind) {

            case 0:

                if (composerImpl.shouldExecute(z, i)) {
                    ComposeKey composeKey = ComposeNodeDefaults.marker;
                    String label = ComposeHelpers.stringResource(composerImpl, 2131951876);
                    AppColors.companion.getClass();
                    TextAppearance textStyle = ColorProvider.labelStyle(AppColors.current(composerImpl), composerImpl);
                    EmptyModifier aVar = Modifier.Companion;
                    float baseSpacing = this.theme.padding;
                    // The heading gets the theme padding on start, top and end and none at the
                    // bottom, so the option row sits right under it.
                    TextComposable.text(label, IoUtilsKt.padding(aVar, baseSpacing, baseSpacing, baseSpacing, 0.0F, 8), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composerImpl, 0, 0, 131068);

                    String selectedOptionId = this.item.selectedOptionId;
                    PaddingSpec contentPadding = IoUtilsKt.paddingValues(2, baseSpacing, 0.0F);
                    // The option matching selectedOptionId shows as selected, and a click goes to
                    // onClick.
                    OptionRow.render(ScreenContentKt.presets, selectedOptionId, this.onClick, null, contentPadding, composerImpl, 0);

                    // The field shows promptText as its current value, and each edit goes back
                    // through onChange instead of being stored here.
                    String resolveString = this.item.promptText;
                    String string = ComposeHelpers.stringResource(composerImpl, 2131951877);
                    float baseSpacing2 = this.theme.padding;
                    ColorSchemeKeys.Companion aVar4 = ColorSchemeKeys.companion;
                    // The bottom padding is one less than the theme padding, for example 15 when
                    // padding is 16.
                    LimitedTextField.render(resolveString, this.onChange, string, IoUtilsKt.padding(aVar, baseSpacing2, 0.0F, baseSpacing2, baseSpacing2 - 1.0F, 2), 500, 0, composerImpl, 24576, 32);
                } else {
                    // When skipped, the heading, row and field from the last run stay as they are.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // This branch also catches kind values that were never meant for it, because there is
            // no explicit case for them.
            default:
                if (composerImpl.shouldExecute(z, i)) {
                    ComposeKey composeKey2 = ComposeNodeDefaults.marker;
                    // A title style and a different string resource separate this heading from the
                    // label heading of kind 0.
                    String label = ComposeHelpers.stringResource(composerImpl, 2131951906);
                    AppColors.companion.getClass();
                    TextAppearance textStyle = ColorProvider.titleStyle(AppColors.current(composerImpl), composerImpl);
                    EmptyModifier aVar = Modifier.Companion;
                    float baseSpacing = this.theme.padding;
                    TextComposable.text(label, IoUtilsKt.padding(aVar, baseSpacing, baseSpacing, baseSpacing, 0.0F, 8), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            textStyle, composerImpl, 0, 0, 131068);

                    String selectedOptionId = this.item.selectedOptionId;
                    PaddingSpec contentPadding = IoUtilsKt.paddingValues(2, baseSpacing, 0.0F);
                    // Same layout as kind 0; only the option list and string resources differ.
                    OptionRow.render(ImagePickerScreen.items, selectedOptionId, this.onClick, null, contentPadding, composerImpl, 0);

                    String resolveString = this.item.promptText;
                    String string = ComposeHelpers.stringResource(composerImpl, 2131951907);
                    float baseSpacing2 = this.theme.padding;
                    ColorSchemeKeys.Companion aVar4 = ColorSchemeKeys.companion;
                    // Same padding rule as kind 0: start and end use the theme padding, top is
                    // zero and bottom is padding minus one.
                    LimitedTextField.render(resolveString, this.onChange, string, IoUtilsKt.padding(aVar, baseSpacing2, 0.0F, baseSpacing2, baseSpacing2 - 1.0F, 2), 500, 0, composerImpl, 24576, 32);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

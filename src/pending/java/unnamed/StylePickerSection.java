/*
 * Emits one step of a picker: a back handler enabled for every category except PHOTO, a header,
 * and conditional sheet content driven by state.sheetVisible and state.sheetState. The header gets
 * the category label, the step count, a one-based step index, an icon resource chosen by whether
 * the category is STYLE, and whether the step has a selection. Every callback is an ActionLambda
 * over onAction with its own tag, remembered and rebuilt only when onAction's change bit is set.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StylePickerSection {
    public static final void StylePickerContent(StylePickerModel.State state, Function1 onAction, Modifier modifier, Composer $composer, int $changed) {
        state.getClass();
        onAction.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-30191885);
        Modifier modifier2 = modifier;
        // Both change bits come from changedInstance regardless of the caller's bits for these
        // slots, and 384 marks modifier unchanged.
        int $dirty1 = $changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | 384;
        // 147 adds bit 1 to 146 (2 + 16 + 128), so false reaches shouldExecute only when neither
        // state nor onAction changed and bit 1 is clear.
        if (composer.shouldExecute(($dirty1 & 147) != 146, $dirty1 & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ComposeKey composeKey = ComposeNodeDefaults.key;
            int count = ImageCategory.ENTRIES.count();
            // One-based step position: a category with ordinal 0 gives 1.
            int requestedIndex = state.category.ordinal() + 1;
            boolean z = true;
            boolean isDirectory = state.category == ImageCategory.STYLE;
            boolean z2 = state.category != ImageCategory.PHOTO ? true : false;
            int state$iv$iv = $dirty1 & 112;
            // True when onAction's slot, mask 112, holds the changed bit 32.
            boolean i = state$iv$iv == 32 ? true : false;
            // Each remembered callback reads the next slot in order, so the number and order of
            // these remember blocks must stay the same on every run.
            Object it$iv$iv = composer.rememberedValue();
            if (i || it$iv$iv == Composer.a_4.empty) {
                Object function = new ActionLambda(onAction, 17);
                composer.updateRememberedValue(function);
                it$iv$iv = function;
            }
            BackHandlerKt.BackHandler(z2, (Function0) it$iv$iv, composer, 0, 0);
            String categoryLabel = ComposeResources.stringResource(composer, 2131952185);
            int iconRes = isDirectory ? 2131952112 : 2131951775;
            boolean selected;
            if (!state.busy) {
                // A step counts as filled once its category has a selection.
                switch (state.category) {
                    case PHOTO: {
                        PhotoSelection photo = state.photo;
                        // PHOTO counts as selected when its image has loaded or a captured URI is
                        // present.
                        if (!(photo.image instanceof LoadedImage) && photo.capturedUri == null) {
                            selected = false;
                            break;
                        }
                        selected = true;
                        break;
                    }
                    case ROOM:
                        if (state.room.selected != null) {
                            selected = true;
                            break;
                        }
                        selected = false;
                        break;
                    case STYLE:
                        if (state.style.selected != null) {
                            selected = true;
                            break;
                        }
                        selected = false;
                        break;
                    default:
                        Branches.noWhenBranchMatched();
                        return;
                }
            } else {
                // While busy, no step is shown as selected.
                selected = false;
            }
            // z, which starts as true, is reused here as the onAction-changed flag for the next
            // two callbacks.
            if (state$iv$iv != 32) {
                z = false;
            }
            Object it$iv$iv2 = composer.rememberedValue();
            if (z || it$iv$iv2 == Composer.a_4.empty) {
                Object function2 = new ActionLambda(onAction, 18);
                composer.updateRememberedValue(function2);
                it$iv$iv2 = function2;
            }
            boolean z3 = z;
            Object state$iv$iv2 = composer.rememberedValue();
            if (z3 || state$iv$iv2 == Composer.a_4.empty) {
                Object function3 = new ActionLambda(onAction, 19);
                composer.updateRememberedValue(function3);
                state$iv$iv2 = function3;
            }
            // The two callbacks tagged 18 and 19 and a content lambda built over state and
            // onAction follow the label, count, index, icon and selected flag.
            StringHashKt.Header(categoryLabel, count, requestedIndex, iconRes, selected, (Function0) it$iv$iv2, (Function0) state$iv$iv2, modifierChain, ComposeResources.composableLambda(-2089165171, new ComposeLambdaWrapper(23, state, onAction), composer), composer, 113246208);
            boolean z4 = state.sheetVisible;
            SheetData shouldResetState$iv$iv = state.sheetState;
            // The same onAction-changed test guards the three callbacks handed to the sheet
            // content.
            int $dirty$iv$iv = $dirty1 & 112;
            boolean i$iv$iv = $dirty$iv$iv == 32;
            Object it$iv$iv3 = composer.rememberedValue();
            if (i$iv$iv || it$iv$iv3 == Composer.a_4.empty) {
                Object function4 = new ActionLambda(onAction, 20);
                composer.updateRememberedValue(function4);
                it$iv$iv3 = function4;
            }
            Function0 onIncrement$iv$iv = (Function0) it$iv$iv3;
            boolean z6 = $dirty$iv$iv == 32;
            Object it$iv$iv4 = composer.rememberedValue();
            if (z6 || it$iv$iv4 == Composer.a_4.empty) {
                Object function5 = new ActionLambda(onAction, 21);
                composer.updateRememberedValue(function5);
                it$iv$iv4 = function5;
            }
            Function0 onDecrement$iv$iv = (Function0) it$iv$iv4;
            boolean z8 = $dirty$iv$iv == 32;
            Object it$iv$iv5 = composer.rememberedValue();
            if (z8 || it$iv$iv5 == Composer.a_4.empty) {
                Object function6 = new ActionLambda(onAction, 22);
                composer.updateRememberedValue(function6);
                it$iv$iv5 = function6;
            }
            // Callbacks tagged 20, 21 and 22 are passed as the third, fourth and fifth arguments.
            ComposeUiHelpers2.ConditionalContent(z4, shouldResetState$iv$iv, onIncrement$iv$iv, onDecrement$iv$iv, (Function0) it$iv$iv5, 0, composer, 0);
            modifier2 = modifierChain;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives Modifier.Companion after a run and the passed modifier
            // after a skip.
            endRestartGroup.updateScope(new RestartLambda(state, onAction, modifier2, $changed, 20));
        }
    }
}

/*
 * Composable for one step of a selector with photo, room and theme steps. It installs a back
 * handler, then draws a scaffold with a title, a step counter, a subtitle, continue and close
 * actions and the step content, and then a dialog driven by the data. Six callbacks built from p1
 * are cached in the composer's remembered slots. The restart scope reruns the function with the
 * same arguments when it must recompose.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThemeSelectorSection {
    public static final void ThemeSelector(final ThemeSelectorState.Data data, final Function1 p1,
                                           final Modifier modifier2, final Composer composer, final int n) {
        data.getClass();
        p1.getClass();
        final Composer at = (Composer)composer;
        at.startRestartGroup(613106090);
        // Change flags: 4 or 2 records whether data changed, 32 or 16 whether p1 changed, and
        // 0x180 is set for the third slot without any check.
        final int n2 = n | (at.changed(data) ? 4 : 2) | (at.changed(p1) ? 32 : 16) | 0x180;
        Modifier appliedModifier;
        // When both arguments are unchanged, n2 & 0x93 equals 0x92 (2 + 16 + 128), and the
        // composer may skip the body. For example, a changed data sets 4 instead of 2, so the body
        // runs.
        if (at.shouldExecute((n2 & 0x93) != 0x92, n2 & 0x1)) {
            final ModifierDefaults defaultModifier = Modifier.Companion;
            final ComposeKey switchId = ComposeNodeDefaults.switchId;
            // Steps count from one, so the first selector type shows as step 1 of typeCount.
            final int typeCount = SelectorType.ENTRIES.count();
            final SelectorType type = data.type;
            final int step = type.ordinal() + 1;
            final boolean isTheme = type == SelectorType.THEME;
            // Back is handled on every step except PHOTO.
            final boolean backEnabled = type != SelectorType.PHOTO;
            // Each callback is created once and rebuilt when the event handler changes.
            final boolean handlerChanged = (n2 & 0x70) == 32;
            final ComposerDefaults composerDefaults = Composer.Companion;
            // Remembered values are read by position, so these six remember blocks must keep the
            // same order on every recomposition.
            Object onBack = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onBack != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onBack = new CallbackLambda(p1, 3);
                at.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0)onBack, at, 0, 0);
            final String title = ComposableLambdas.stringResource(at, 2131952115);
            // THEME gets its own subtitle; the other types share one.
            final int subtitleRes = isTheme ? 2131952112 : 2131951775;
            boolean canContinue;
            // Continue is allowed only when the data is unlocked and the current step has a
            // choice: an attached image or a fallback for PHOTO, a selected room for ROOM, or a
            // selected theme for THEME.
            if (!data.locked) {
                switch (type) {
                    case PHOTO: {
                        final PhotoSelection photo = data.photo;
                        canContinue = photo.image instanceof AttachedImage || photo.fallback != null;
                        break;
                    }
                    case ROOM:
                        canContinue = data.room.selected != null;
                        break;
                    case THEME:
                        canContinue = data.theme.selected != null;
                        break;
                    default:
                        // Any other type is treated as unreachable.
                        CoroutineErrors.unreachable();
                        return;
                }
            } else {
                canContinue = false;
            }
            Object onContinue = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onContinue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onContinue = new CallbackLambda(p1, 4);
                at.updateRememberedValue(onContinue);
            }
            final Function0 continueAction = (Function0)onContinue;
            Object onClose = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onClose != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onClose = new CallbackLambda(p1, 5);
                at.updateRememberedValue(onClose);
            }
            // The content lambda receives data and p1, so the step content can read the current
            // choices and send events.
            SelectorScaffold.Scaffold(title, typeCount, step, subtitleRes, canContinue, continueAction, (Function0)onClose, defaultModifier,
                    ComposableLambdas.composableLambda(-873567280, new SelectorContentLambda(10, data, p1), at), at, 113246208);
            final boolean dialogVisible = data.dialogVisible;
            final DialogState dialogState = data.dialogState;
            Object onDialogConfirm = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onDialogConfirm != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onDialogConfirm = new CallbackLambda(p1, 6);
                at.updateRememberedValue(onDialogConfirm);
            }
            final Function0 dialogConfirmAction = (Function0)onDialogConfirm;
            Object onDialogDismiss = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onDialogDismiss != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onDialogDismiss = new CallbackLambda(p1, 7);
                at.updateRememberedValue(onDialogDismiss);
            }
            final Function0 dialogDismissAction = (Function0)onDialogDismiss;
            Object onDialogClose = at.rememberedValue();
            remember: {
                if (!handlerChanged) {
                    composerDefaults.getClass();
                    if (onDialogClose != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onDialogClose = new CallbackLambda(p1, 8);
                at.updateRememberedValue(onDialogClose);
            }
            // The dialog takes its visibility and state from data, plus three cached callbacks for
            // confirm, dismiss and close.
            SelectorDialogs.Dialog(dialogVisible, dialogState, dialogConfirmAction, dialogDismissAction, (Function0)onDialogClose, 0, at, 0);
            // The drawn branch records the default Modifier, while the skip branch keeps
            // modifier2; the restart lambda receives whichever one was chosen.
            appliedModifier = defaultModifier;
        } else {
            at.skipToGroupEnd();
            appliedModifier = modifier2;
        }

        // A null scope means no rerun is registered. Otherwise the lambda lets the composer rerun
        // this function with the same data, p1, chosen modifier and flags n.
        final ScopeUpdateScope z = at.endRestartGroup();
        if (z != null) {
            z.updateScope(new ComposeContentLambda(data, p1, appliedModifier, n, 20));
        }
    }
}

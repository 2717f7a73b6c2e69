/*
 * A composable that shows up to two setting rows and an optional restriction dialog from a toggle
 * state, wired to the given callbacks. It follows the Compose restart-group protocol: it records
 * which parameters changed, can skip the body when none did, and registers a ToggleRowRecompose so
 * the runtime can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleRowLayout {
    public static final void renderToggleRow(final ChatViewModel.ToggleState state, final Function0 onTapPrimary, final Function0 onTapSecondary, final Function0 onTapTertiary, final Function0 onDismiss, final Function1 onRestrictionAction, Composer composer, final int n) {
        // Each getClass call fails fast with a NullPointerException when a parameter is null.
        state.getClass();
        onTapPrimary.getClass();
        onTapSecondary.getClass();
        onTapTertiary.getClass();
        onDismiss.getClass();
        onRestrictionAction.getClass();

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(239206393);
        // Each parameter gets a three-bit slot in n2, ORed onto the caller's n: the state uses 4
        // if changed and 2 if not, and each later callback shifts that pair three bits left, e.g.
        // 32/16, then 256/128.
        int n2 = ((((((composerImpl.changed(state) ? 4 : 2) | n | (composerImpl.changed(onTapPrimary) ? 32 : 16)) | (composerImpl.changed(onTapSecondary) ? 256 : 128)) | (composerImpl.changed(onTapTertiary) ? 2048 : 1024)) | (composerImpl.changed(onDismiss) ? 16384 : 8192)) | (composerImpl.changed(onRestrictionAction) ? 131072 : 65536));

        // 0x12493 keeps bit 0 and each slot's unchanged bit; the result equals 74898 only when bit
        // 0 is clear and all six unchanged bits are set, and any other combination passes true so
        // the body runs.
        if (composerImpl.shouldExecute((0x12493 & n2) != 74898, n2 & 1)) {
            ThemeColors colors = ThemeTokens.colors;

            // Primary toggle action row (if visible)
            if (state.primaryVisible) {
                // Each branch opens a replaceable group with its own key, and the
                // endReplaceableGroup after the if/else closes whichever one was opened, so every
                // path keeps the same group structure.
                composerImpl.startReplaceableGroup(847243950);
                // onTapSecondary is passed both as the first and the eighth argument, and the mask
                // moves the changed bits of the callbacks into the slots this call reads.
                ComposeUiHelpers.SettingRow(
                    onTapSecondary,
                    onTapPrimary,
                    2131951931,
                    2131951938,
                    0,
                    2131951930,
                    2131951797, onTapSecondary, null, false, false,
                    composerImpl,
                    (n2 >> 6 & 0xe) | 0x30000000 | (n2 & 0x70) | (n2 << 15 & 0x1c00000),
                    0, 1296);
            } else {
                composerImpl.startReplaceableGroup(847737129);
            }
            composerImpl.endReplaceableGroup(false);

            // Secondary toggle action row (if visible)
            if (state.secondaryVisible) {
                composerImpl.startReplaceableGroup(847796835);
                ComposeUiHelpers.SettingRow(
                    onTapTertiary,
                    onTapTertiary,
                    2131951916,
                    2131951798,
                    0,
                    2131951915,
                    null, null, null, false, false, composerImpl,
                    (n2 >> 9 & 0xe) | 0x30000000 | (n2 >> 6 & 0x70),
                    0, 1488);
            } else {
                composerImpl.startReplaceableGroup(848177577);
            }
            composerImpl.endReplaceableGroup(false);

            // Restriction dialog overlay
            RestrictionState restrictionState = state.restrictionState;
            if (restrictionState == null) {
                composerImpl.startReplaceableGroup(848210033);
            } else {
                composerImpl.startReplaceableGroup(848210034);
                int shifted = n2 >> 6;
                ErrorDialog.show(restrictionState, onDismiss, onDismiss, onRestrictionAction, null, composerImpl,
                    (n2 >> 9 & 0x70) | (shifted & 0x380) | (shifted & 0x1c00));
            }
            composerImpl.endReplaceableGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A returned restart scope reruns renderToggleRow with the same arguments and the caller's
        // original n, not the computed n2.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleRowRecompose(state, onTapPrimary, onTapSecondary, onTapTertiary, onDismiss, onRestrictionAction, n));
        }
    }
}

/*
 * Serves as the per-index content function of the settings list. invoke unboxes the key, index,
 * composer and flags and calls invoke2, which looks up the item by index and emits one row. A
 * category item gets a category row, a selector item a selector row and a switch item a switch
 * row; any other subtype throws. Each row's action is remembered and rebuilt only when callback,
 * onItemAction or the item changes, so unchanged rows keep the same action instance across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_settings.presentation.SelectorClickAction;
import com.cyridex.feature_settings.presentation.SelectorSelectAction;
import com.cyridex.feature_settings.presentation.SelectorTapAction;
import com.cyridex.feature_settings.presentation.SettingsComponentsKt;
import com.cyridex.feature_settings.presentation.SettingsItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Renders one entry of the settings list, depending on the item's kind. */
public final class SettingsItemContent implements QuadFunction {
    /**
     * Indexed by invoke2's int argument; an index out of range makes List.get throw.
     */
    public final List items;
    /**
     * Captured by every row's action and included in each change check.
     */
    public final Callback3 callback;
    public final Function1 onItemAction;

    public SettingsItemContent(List list, Callback3 callback3, Function1 function1) {
        this.items = list;
        this.callback = callback3;
        this.onItemAction = function1;
    }

    /**
     * Fills in change bits the caller left unset, then runs or skips the row body.
     */
    public final void invoke2(ItemKey itemKey, int i, Composer composer, int i2) {
        // If the caller left the key's bits at 0, the composer is asked: 4 means changed and 2
        // unchanged. The index uses the next bits, 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= ((Composer) composer).changedInstance(itemKey) ? 4 : 2;
        }
        if ((i2 & 0x30) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // A skip needs 2, 16 and 128 all set with bit 0 clear. This method never sets 128, so it
        // must come from the caller; with only 2|16 = 18, 18 & 147 is 18, not 146, and the body
        // runs.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposeKey key = ComposeNodeDefaults.KEY;
            // The item is looked up on each call, so the list's current contents decide which row
            // is drawn.
            SettingsItem settingsItem = (SettingsItem) this.items.get(i);
            composerImpl.startReplaceGroup(1807126566);
            if (settingsItem instanceof SettingsItem.SettingsItemCategory) {
                // Each kind uses its own group key, so a change of item kind at this index
                // replaces the row.
                composerImpl.startReplaceGroup(-218799922);
                SettingsItem.SettingsItemCategory.SettingsItemKey settingsItemKey = ((SettingsItem.SettingsItemCategory) settingsItem).key;
                int i3 = settingsItemKey.titleRes;
                Integer numValueOf = settingsItemKey.subtitleRes;
                int i4 = settingsItemKey.iconRes;
                int i5 = settingsItemKey.iconTintRes;
                boolean z = ((SettingsItem.SettingsItemCategory) settingsItem).enabled;
                // Non-short-circuit | runs all three checks; the action is rebuilt if any input
                // differs or nothing is remembered yet.
                boolean zE = composerImpl.changed(this.callback) | composerImpl.changedInstance(this.onItemAction) | composerImpl.changed(settingsItem);
                Object objR = composerImpl.rememberedValue();
                if (zE || objR == Composer.Companion.getEmpty()) {
                    objR = new SelectorClickAction(this.callback, this.onItemAction, settingsItem);
                    composerImpl.updateRememberedValue(objR);
                }
                // The category row gets title, optional subtitle, icon, icon tint and enabled
                // flag, plus the remembered action.
                SettingsComponentsKt.SettingsCategoryRow(i3, numValueOf, i4, i5, z, (Function0) objR, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (settingsItem instanceof SettingsItem.SelectorItem) {
                composerImpl.startReplaceGroup(-218783067);
                SettingsItem.SelectorItem.SelectorType selectorType = ((SettingsItem.SelectorItem) settingsItem).type;
                int i6 = selectorType.titleRes;
                int i7 = selectorType.iconRes;
                int i8 = selectorType.iconTintRes;
                String str = ((SettingsItem.SelectorItem) settingsItem).value;
                Integer numValueOf2 = ((SettingsItem.SelectorItem) settingsItem).valueIconRes;
                boolean z2 = ((SettingsItem.SelectorItem) settingsItem).enabled;
                boolean zE2 = composerImpl.changed(this.callback) | composerImpl.changedInstance(this.onItemAction) | composerImpl.changed(settingsItem);
                Object objR2 = composerImpl.rememberedValue();
                if (zE2 || objR2 == Composer.Companion.getEmpty()) {
                    objR2 = new SelectorTapAction(this.callback, this.onItemAction, settingsItem);
                    composerImpl.updateRememberedValue(objR2);
                }
                // Besides the title, icon and tint, the selector row shows the current value and
                // an optional value icon.
                SettingsComponentsKt.SettingsSelectorRow(i6, i7, i8, str, numValueOf2, z2, (Function0) objR2, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(settingsItem instanceof SettingsItem.SwitchItem)) {
                    // Any other SettingsItem subtype ends composition with the exception
                    // noBranchMatched returns.
                    throw StringBuilderUtils.noBranchMatched(composerImpl, -218800259, false);
                }
                composerImpl.startReplaceGroup(1808231281);
                SettingsItem.SwitchItem.SwitchSettingKey switchSettingKey = ((SettingsItem.SwitchItem) settingsItem).key;
                int i9 = switchSettingKey.titleRes;
                int i10 = switchSettingKey.iconRes;
                Integer num = switchSettingKey.subtitleRes;
                boolean z3 = ((SettingsItem.SwitchItem) settingsItem).checked;
                boolean z4 = ((SettingsItem.SwitchItem) settingsItem).enabled;
                boolean zE3 = composerImpl.changed(this.callback) | composerImpl.changedInstance(this.onItemAction) | composerImpl.changed(settingsItem);
                Object objR3 = composerImpl.rememberedValue();
                if (zE3 || objR3 == Composer.Companion.getEmpty()) {
                    objR3 = new SelectorSelectAction(this.callback, this.onItemAction, settingsItem);
                    composerImpl.updateRememberedValue(objR3);
                }
                // The argument order differs from the other rows: the composer comes fourth, and
                // enabled is passed before checked at the end.
                SettingsComponentsKt.SettingsSwitchRow(i9, i10, 0, composerImpl, null, num, (Function0) objR3, z4, z3);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer group, which wraps every branch.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The casts assume a key, two Numbers and a Composer in that order; other argument types
        // throw ClassCastException.
        invoke2((ItemKey) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}

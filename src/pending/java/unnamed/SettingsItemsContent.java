/*
 * Composable item content for a list of settings options. For the index it receives, it draws a
 * section header with that option's title and icon, and a click calls the supplied handler with
 * the option. The click action is cached in the composition and rebuilt only when the handler or
 * the option changes. When the composer reports that nothing changed, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import com.cyridex.feature_settings.presentation.SettingsComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemsContent implements QuadFunction {
    public final boolean $selectable;
    public final List $items;
    public final Function1 $onItemClick;

    public SettingsItemsContent(List list, Function1 function1, boolean z) {
        this.$items = list;
        this.$onItemClick = function1;
        this.$selectable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ListItemScope scope = (ListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the scope's bits unset, this records 4 when the scope changed and 2
        // when it did not.
        if ((intValue2 & 6) == 0) {
            i = (((Composer) composer).n(scope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The index is handled the same way, giving 32 when it changed and 16 when it did not.
        if ((i & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The mask 147 keeps both arguments' change bits plus bit 128 and bit 1. The value 146 is
        // the two unchanged markers (2 and 16) plus 128. Any other result asks the composer to run
        // the body.
        if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
            ItemModifier modifier = ItemModifiers.DEFAULT;
            // The index must lie within the list, and an index out of range throws.
            final SettingsOption item = (SettingsOption) this.$items.get(intValue);
            composerImpl.startReplaceGroup(314570801);
            int i2 = item.titleRes;
            int i3 = item.iconRes;
            Function1 function1 = this.$onItemClick;
            // The option's ordinal serves as its identity, so a different option at the same index
            // forces a new click action.
            boolean n = composerImpl.changed(function1) | composerImpl.changed(item.ordinal());
            Object R = composerImpl.rememberedValue();
            if (!n) {
                Composer.a_4.getClass();
            }
            // Reuse the remembered click action unless its inputs changed
            if (n || R == Composer.Companion.getEmpty()) {
                R = new SettingsOptionClickAction(function1, item);
                composerImpl.updateRememberedValue(R);
            }
            SettingsComponentsKt.SettingsSectionHeader(i2, i3, 0, composerImpl, null, (Function0) R, this.$selectable);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

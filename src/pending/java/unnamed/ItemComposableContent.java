/*
 * Renders one palette entry of a lazy list, following the Compose item-content calling convention
 * with a scope, an index, a composer and a change mask. It builds a dirty mask from which
 * parameters changed, skips the group when nothing needs recomposing, and otherwise looks up the
 * item, works out whether its palette is the theme's current one, remembers a click action keyed
 * on palette and callback, and draws the item with bottom spacing unless it is the last.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemComposableContent implements QuadFunction {
    public final List items;
    public final ThemeState theme;
    public final Function1 onClick;
    public final int lastIndex;
    public final SpacingTokens spacing;

    public ItemComposableContent(final List items, final ThemeState theme, final Function1 onClick, final int lastIndex, final SpacingTokens spacing) {
        this.items = items;
        this.theme = theme;
        this.onClick = (Function1)onClick;
        this.lastIndex = lastIndex;
        this.spacing = spacing;
    }
    
    @Override
    public final Object invoke(final Object scopeArg, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ItemScope itemScope = (ItemScope)scopeArg;
        final int index = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        final int changedMask = ((Number)changedArg).intValue();
        int dirty = changedMask;
        // Bits 0x6 describe the scope argument; when the caller left them unset, they are filled
        // with 4 if the composer reports a change and 2 if not.
        if ((changedMask & 0x6) == 0x0) {
            dirty = (changedMask | (((Composer)composer).changed((Object)itemScope) ? 4 : 2));
        }
        int dirty2 = dirty;
        // Bits 0x30 do the same for the index: 32 for changed, 16 for unchanged.
        if ((changedMask & 0x30) == 0x0) {
            dirty2 = (dirty | (composer.changed(index) ? 32 : 16));
        }
        final int flags = dirty2;
        // Equals 0x92 only when scope and index are both marked unchanged (2 and 16), bit 0x80 is
        // set and bit 0x1 is clear; for example, mask 0x92 skips, while 0x93 or 0xA2 recomposes.
        final boolean needsCompose = (dirty2 & 0x93) != 0x92;
        if (((Composer)composer).W(flags & 0x1, needsCompose)) {
            final ComposeKey key = ComposeNodeDefaults.KEY;
            final List items = this.items;
            final ScopeState state = (ScopeState)items.get(index);
            ((Composer)composer).f0(517888621);
            final Palette.Builder paletteCompanion = Palette.DEFAULT;
            final String name = state.name;
            paletteCompanion.getClass();
            final Palette palette = ((Palette.Builder)null).fromName(name);
            // Compared by identity, so selection holds only for the very same constant as the
            // theme's current one.
            final boolean selected = palette == this.theme.current;
            // Keys on the ordinal, using -1 when no palette matched, so a null palette and the
            // first constant stay distinct.
            final boolean changed = composer.changed((palette == null) ? -1 : palette.ordinal());
            final Function1 onClick = this.onClick;
            final boolean invalid = changed | composer.changed(onClick);
            Object rememberedValue = ((Composer)composer).rememberedValue();
            // The action is rebuilt only when the palette or callback changed or nothing has been
            // remembered yet; otherwise the earlier instance is reused.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PaletteAction(palette, onClick);
                ((Composer)composer).updateRememberedValue(rememberedValue);
            }
            final Function0 onSelect = (Function0)rememberedValue;
            Modifier modifier = Modifier3.NONE;
            // Every item before lastIndex gets bottom spacing; with lastIndex 3, items 0 to 2 are
            // padded and item 3 is not.
            if (index < this.lastIndex) {
                modifier = IoUtilsKt.padding(modifier, 0.0f, 0.0f, 0.0f, this.spacing.bottom, 7);
            }
            modifier.getClass();
            PaletteUi.renderPaletteItem(state, selected, onSelect, modifier, composer, 8);
            ((Composer)composer).x(false);
        }
        else {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lazy-list renderer for source links. It derives the same scope and index dirty bits as the
 * action renderers, then passes the SourceLinkItem at that index, the index and content to
 * MessageComposables.ToolbarIconButton.
 */
package app.chat.ui;

import java.util.ArrayList;
import java.util.List;

import app.sourcelink.SourceLinkItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements ph.m_2 {
    public final List items;
    public final Function2 content;

    public LazyItemContent(ArrayList items, Function2 content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeObj;
        int itemIndex = ((Number) indexObj).intValue();
        O.s_2 composer = (O.s_2) composerObj;
        int changedValue = ((Number) changedObj).intValue();
        int dirty;
        if ((changedValue & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changedValue;
        } else {
            dirty = changedValue;
        }
        if ((changedValue & 0x30) == 0) {
            dirty |= composer.d(itemIndex) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // Throws ClassCastException if the element is not a SourceLinkItem, or
            // IndexOutOfBoundsException for a bad index.
            SourceLinkItem item = (SourceLinkItem) items.get(itemIndex);
            composer.V(1033775396);
            // dirty & 0x70 keeps bits 16, 32 and 64, which carry the index bits. With dirty 18
            // this passes 16.
            MessageComposables.ToolbarIconButton(item, itemIndex, content, composer, dirty & 0x70);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}

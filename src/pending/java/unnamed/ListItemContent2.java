/*
 * Compose item content that renders the Card at a given index of a list. Given the item scope,
 * index, composer and change flags, it records in the flags whether scope and index changed, and
 * skips the group when the composer allows it. Otherwise it remembers a click action and a change
 * action bound to the card, rebuilding each only when its handler or the card instance changed,
 * and draws the card with the style that styleFor returns for the card's id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent2 implements QuadFunction {
    public final List items;
    public final Function1 onItemAction;
    public final Function1 onItemClick;
    public final Function1 styleFor;
    public final TriFunction onItemChange;

    public ListItemContent2(List list, Function1 function, Function1 function2, Function1 function3, TriFunction onChange) {
        this.items = list;
        this.onItemAction = function;
        this.onItemClick = function2;
        this.styleFor = function3;
        this.onItemChange = onChange;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i2;
        // The bits under mask 6 hold the scope's change state; when the caller left them unset, 4
        // marks changed and 2 unchanged.
        if ((intValue2 & 6) == 0) {
            i2 = (((Composer) composer2).changed(scope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        // Same for the index, under mask 48: 32 marks changed and 16 unchanged.
        if ((intValue2 & 48) == 0) {
            i2 |= composer2.changed(intValue) ? 32 : 16;
        }
        Composer impl = (Composer) composer2;
        // runs the item body unless the composer allows skipping it
        if (impl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
            // get throws IndexOutOfBoundsException if the index is outside items.
            Card card = (Card) this.items.get(intValue);
            // The fixed key brackets the two remembered slots below and must be closed by the
            // endGroup call after the card is drawn.
            impl.startReplaceGroup(-2119092913);
            Function1 onClick = this.onItemClick;
            boolean clickChanged = impl.changed(onClick) | impl.changedInstance(card);
            // Each rememberedValue call reads the next slot in the group, so the click action and
            // then the change action must be read in this order on every composition.
            Object remembered = impl.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CardClickAction(onClick, card);
                impl.updateRememberedValue(remembered);
            }
            CardStyle style = (CardStyle) this.styleFor.invoke(card.id);
            TriFunction onChange = this.onItemChange;
            boolean changeChanged = impl.changed(onChange) | impl.changedInstance(card);
            Object remembered2 = impl.rememberedValue();
            if (changeChanged || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new CardChangeAction(onChange, card);
                impl.updateRememberedValue(remembered2);
            }
            // The click and change actions are passed as the remembered instances, so the card
            // receives the same objects across recompositions until the handler or card changes.
            CardViews.card(card, this.onItemAction, (Function0) remembered, null, style, (Function2) remembered2, impl, 8);
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

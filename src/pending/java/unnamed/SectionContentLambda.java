/*
 * Stores every argument of one SectionContent call, plus its two changed masks, so the composition
 * runtime can run that call again later. The runtime calls invoke with a composer and an Integer.
 * invoke forwards the stored values unchanged to SectionContentKt.SectionContent, and only the
 * masks are adjusted on the way.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls SectionContent again with the same captured arguments and masks.
 */
public final class SectionContentLambda implements Function2 {
    /**
     * Field order follows SectionContent's parameter order, so invoke can pass the fields through
     * one to one.
     */
    public final List items;
    public final List selectedItems;
    public final boolean enabled;
    public final List options;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onSelectionChange;
    public final Function1 onOptionClick;
    public final Function1 onEnabledChange;
    public final Function1 onDelete;
    public final Function1 onDismiss;
    public final Modifier modifier;
    public final SectionListState state;
    /**
     * Two masks are kept because SectionContent takes both changed and changed1. changed gets bit
     * 1 added on rerun; changed1 does not.
     */
    public final int changed;
    public final int changed1;

    /**
     * Each argument is assigned as given, so the lists and callbacks are the caller's own objects
     * and are not copied here.
     */
    public SectionContentLambda(List items, List selectedItems, boolean enabled, List options, Function1 onItemClick,
            Function1 onItemLongClick, Function1 onSelectionChange, Function1 onOptionClick, Function1 onEnabledChange,
            Function1 onDelete, Function1 onDismiss, Modifier modifier, SectionListState state, int changed, int changed1) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.options = options;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelectionChange = onSelectionChange;
        this.onOptionClick = onOptionClick;
        this.onEnabledChange = onEnabledChange;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and checked for null only; its value is never read, because
        // the masks come from the stored fields.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the first mask to force the rerun. Both masks pass through
        // updateChangedFlags because they were recorded for an earlier composition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SectionContentKt.SectionContent(this.items, this.selectedItems, this.enabled, this.options, this.onItemClick,
                this.onItemLongClick, this.onSelectionChange, this.onOptionClick, this.onEnabledChange, this.onDelete,
                this.onDismiss, this.modifier, this.state, composer, changedFlags, changedFlags1);
        // Function2 must return an Object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}

/*
 * Captures every input of ChatListKt.ChatList, namely the item list, a state object, slot
 * Function2 values, event callbacks and a ConfigManager, so the whole call can be handed around as
 * one Function2. invoke casts its first argument to O.s_2 and makes the call with all stored
 * values in field order, followed by the composer and bits from O.b_2.u(1).
 */
package app.chat.ui;

import java.util.List;

import com.cyridex.lib_config.ConfigManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent implements Function2 {
    public final List items;
    public final F.w_2 state;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 emptyContent;
    public final Function1 onItemClick;
    public final Function2 bottomBar;
    public final Function1 onTextChange;
    public final Function1 onSend;
    public final Function1 onBack;
    public final Function2 input;
    public final Function2 overlay;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function1 onExpand;
    public final Function0 onClose;
    public final Function1 onChange;
    public final Function2 sheet;
    public final Function1 onShare;
    public final Function1 onCopy;
    public final Function1 onOpen;
    public final Function1 onEdit;
    public final Function1 onDelete;
    /**
     * Typed ConfigManager despite the name; it fills ChatList's ConfigManager parameter.
     */
    public final ConfigManager actions;
    public final Function0 onStart;
    public final Function0 onStop;

    /**
     * Copies each argument into the field of the same position; the trailing changed int is not
     * stored.
     */
    public ChatScreenContent(List items, F.w_2 state, Function2 header, Function2 footer, Function2 emptyContent, Function1 onItemClick, Function2 bottomBar, Function1 onTextChange, Function1 onSend, Function1 onBack, Function2 input, Function2 overlay, Function1 onSelect, Function0 onRetry, Function0 onDismiss, Function0 onCancel, Function1 onExpand, Function0 onClose, Function1 onChange, Function2 sheet, Function1 onShare, Function1 onCopy, Function1 onOpen, Function1 onEdit, Function1 onDelete, ConfigManager actions, Function0 onStart, Function0 onStop, int changed) {
        this.items = items;
        this.state = state;
        this.header = header;
        this.footer = footer;
        this.emptyContent = emptyContent;
        this.onItemClick = onItemClick;
        this.bottomBar = bottomBar;
        this.onTextChange = onTextChange;
        this.onSend = onSend;
        this.onBack = onBack;
        this.input = input;
        this.overlay = overlay;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onExpand = onExpand;
        this.onClose = onClose;
        this.onChange = onChange;
        this.sheet = sheet;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.actions = actions;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        O.s_2 composer = (O.s_2) composerObj;
        ((Integer) changedObj).getClass();
        int changedBits = O.b_2.u(1);
        // Argument order must follow ChatList's parameter list exactly. Many neighbours share the
        // types Function0, Function1 or Function2, so swapping two would still compile yet wire
        // the wrong callback to the wrong slot.
        ChatListKt.ChatList(items, state, this.header, footer, emptyContent, onItemClick, bottomBar, onTextChange, onSend, onBack, input, overlay, onSelect, onRetry, onDismiss, onCancel, onExpand, onClose, onChange, sheet, onShare, onCopy, onOpen, onEdit, onDelete, actions, onStart, onStop, composer, changedBits);
        return Unit.a;
    }
}

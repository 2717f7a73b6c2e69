/*
 * Implements one Kotlin Function1 whose invoke switches on an integer kind fixed at construction
 * and casts three untyped slots (target, scope, extra) and the invoke argument to the types that
 * branch expects. The branches scale a packed two-float offset into a state holder, apply a
 * keyboard editor action to a text field, build clipboard context menus for two kinds of owner,
 * start a cursor handle drag, handle a tap in a text field, emit language list items, drive a
 * four-slot digit input, and rebuild a title state from a view model and a video item. The
 * branches share no state: each reads and writes only the objects handed to it. Pairing a kind
 * with slot objects of other types fails with a ClassCastException only when invoke runs, not at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shared Function1 whose behaviour is picked by {@code kind}: scaling an offset, handling editor key
 * actions, building text context menus, cursor handle gestures, digit input and title state updates.
 */
public final class EditorActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 8 each have their own case, and every other
     * value, negative ones included, falls through to the title-state branch.
     */
    public final int kind;
    /**
     * The three slots below have no fixed meaning; kind sets their runtime types. For example,
     * target holds an EditorAction for kind 1, an Owner2 for kinds 2 and 3, and a String for kind
     * 8.
     */
    public final Object target;
    public final Object scope;
    public final Object extra;

    /**
     * General constructor. Its argument order is target, scope, extra and then kind, which differs
     * from the order the fields are declared in.
     */
    public EditorActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.scope = obj2;
        this.extra = obj3;
    }

    /**
     * Shortcut that always sets kind 2. Its parameter order puts scope first, so passing arguments
     * in the general constructor's order would move the flags state into target and break the
     * casts in that branch.
     */
    public EditorActionHandler(MutableValueState scope, Owner2 target, Owner3 extra) {
        this.kind = 2;
        this.scope = scope;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0: scope supplies the scale factor, and extra is the state that holds the
                // scaled offset this branch keeps in sync.
                AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) this.scope;
                MutableValueState mutableState = (MutableValueState) this.extra;
                PackedOffset packedOffset = (PackedOffset) obj;
                float floatValue = ((Number) analyticsTracker3.getValue()).floatValue();
                // The packed value keeps the raw bits of the x float in the high 32 bits and those
                // of y in the low 32 bits. Both are unpacked and multiplied by the factor, so an
                // offset of (10, 4) with factor 2 becomes (20, 8).
                float scaledX = Float.intBitsToFloat((int) (packedOffset.packedValue >> 32)) * floatValue;
                float scaledY = Float.intBitsToFloat((int) (packedOffset.packedValue & 4294967295L)) * floatValue;
                // Writes only when either coordinate differs from what the state already holds, so
                // repeated calls with the same input leave the state untouched.
                if (Float.intBitsToFloat((int) (((PackedOffset) mutableState.getValue()).packedValue >> 32)) != scaledX || Float.intBitsToFloat((int) (((PackedOffset) mutableState.getValue()).packedValue & 4294967295L)) != scaledY) {
                    long xBits = Float.floatToRawIntBits(scaledX);
                    // Repacks x into the high half and y into the low half. Masking y to 32 bits
                    // matters: a negative y has its int bits sign-extended when widened to long,
                    // and without the mask those bits would overwrite the x half.
                    mutableState.setValue(PackedOffset.of(Float.floatToRawIntBits(scaledY) & 4294967295L | (xBits << 32)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: target is the key action, scope is the text field controller that
                // applies edits and holds the undo history, and extra is a result holder that
                // receives a Boolean for single-line NEW_LINE and TAB.
                EditorAction action = (EditorAction) this.target;
                TextFieldController controller = (TextFieldController) this.scope;
                ResultHolder result = (ResultHolder) this.extra;
                TextFieldEditor textFieldEditor = (TextFieldEditor) obj;
                // Each action either moves the cursor or selection on the editor, or becomes edit
                // commands that go through controller.apply. Clipboard actions are handed straight
                // to the controller's selection manager.
                switch (action) {
                    case COPY:
                        controller.selectionManager.copy(false);
                        break;
                    case PASTE:
                        controller.selectionManager.paste();
                        break;
                    case CUT:
                        controller.selectionManager.cut();
                        break;
                    case LEFT_CHAR: {
                        // Horizontal moves clear cachedX first. The plain UP and DOWN moves
                        // further down leave it as it is.
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            // A collapsed selection moves one character. A ranged selection
                            // instead collapses to its visual left edge, which is the lower offset
                            // in left-to-right text and the higher one in right-to-left text. For
                            // a selection 3..7, LTR text gives a cursor at 3 and RTL text gives 7.
                            if (SelectionRange.isCollapsed(textFieldEditor.selection)) {
                                textFieldEditor.moveCursorLeft();
                                break;
                            }
                            boolean ltr = textFieldEditor.isLtr();
                            long selection = textFieldEditor.selection;
                            if (ltr) {
                                int start = SelectionRange.min(selection);
                                textFieldEditor.setSelection(start, start);
                                break;
                            }
                            int end = SelectionRange.max(selection);
                            textFieldEditor.setSelection(end, end);
                        }
                        break;
                    }
                    case RIGHT_CHAR: {
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            // Mirror of LEFT_CHAR: a ranged selection 3..7 collapses to 7 in LTR
                            // text and to 3 in RTL text, and a collapsed one moves one character
                            // right.
                            if (SelectionRange.isCollapsed(textFieldEditor.selection)) {
                                textFieldEditor.moveCursorRight();
                                break;
                            }
                            boolean ltr = textFieldEditor.isLtr();
                            long selection = textFieldEditor.selection;
                            if (ltr) {
                                int end = SelectionRange.max(selection);
                                textFieldEditor.setSelection(end, end);
                                break;
                            }
                            int start = SelectionRange.min(selection);
                            textFieldEditor.setSelection(start, start);
                        }
                        break;
                    }
                    case LEFT_WORD: {
                        // Word moves follow visual direction. In LTR text, moving left goes to the
                        // previous word boundary; in RTL text it goes to the next one. Empty text
                        // does nothing.
                        CursorMemory memory = textFieldEditor.cursorMemory;
                        memory.cachedX = null;
                        String text = textFieldEditor.styledText.text;
                        if (text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.previousWordOffset();
                                    // A null offset means no boundary was found in that direction,
                                    // and the cursor stays where it is.
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                                break;
                            }
                            memory.cachedX = null;
                            if (text.length() > 0) {
                                Number offset = textFieldEditor.nextWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    textFieldEditor.setSelection(position, position);
                                }
                            }
                        }
                        break;
                    }
                    case RIGHT_WORD: {
                        // Mirror of LEFT_WORD: the next boundary in LTR text and the previous
                        // boundary in RTL text, each applied as a collapsed cursor.
                        CursorMemory memory = textFieldEditor.cursorMemory;
                        memory.cachedX = null;
                        String text = textFieldEditor.styledText.text;
                        if (text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                                break;
                            }
                            memory.cachedX = null;
                            if (text.length() > 0) {
                                Number offset = textFieldEditor.previousWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    textFieldEditor.setSelection(position, position);
                                }
                            }
                        }
                        break;
                    }
                    case PREV_PARAGRAPH:
                        // Paragraph moves and line start or end moves are delegated whole to the
                        // editor, with no emptiness check or cachedX handling here.
                        textFieldEditor.moveCursorToPreviousParagraph();
                        break;
                    case NEXT_PARAGRAPH:
                        textFieldEditor.moveCursorToNextParagraph();
                        break;
                    case UP: {
                        // Vertical moves need non-empty text and a layout snapshot, so before the
                        // first layout they do nothing. The direction argument is -1 for up and 1
                        // for down, and the result becomes a collapsed cursor.
                        if (textFieldEditor.styledText.text.length() > 0) {
                            TextLayoutSnapshot layout = textFieldEditor.layoutSnapshot;
                            if (layout != null) {
                                int position = textFieldEditor.verticalMoveOffset(layout, -1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        break;
                    }
                    case DOWN: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            TextLayoutSnapshot layout = textFieldEditor.layoutSnapshot;
                            if (layout != null) {
                                int position = textFieldEditor.verticalMoveOffset(layout, 1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        break;
                    }
                    case PAGE_UP: {
                        // Page moves work like the line moves above but measure against the
                        // viewport, so they are skipped while no viewport is known.
                        if (textFieldEditor.styledText.text.length() > 0) {
                            LayoutViewport viewport = textFieldEditor.viewport;
                            if (viewport != null) {
                                int position = textFieldEditor.pageMoveOffset(viewport, -1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        break;
                    }
                    case PAGE_DOWN: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            LayoutViewport viewport = textFieldEditor.viewport;
                            if (viewport != null) {
                                int position = textFieldEditor.pageMoveOffset(viewport, 1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        break;
                    }
                    case LINE_START:
                        textFieldEditor.moveCursorToLineStart();
                        break;
                    case LINE_END:
                        textFieldEditor.moveCursorToLineEnd();
                        break;
                    case LINE_LEFT:
                        // LINE_LEFT and LINE_RIGHT map visual direction onto logical line ends.
                        // Left is the line start in LTR text and the line end in RTL text, and the
                        // reverse holds for right.
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                textFieldEditor.moveCursorToLineStart();
                                break;
                            }
                            textFieldEditor.moveCursorToLineEnd();
                        }
                        break;
                    case LINE_RIGHT:
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                textFieldEditor.moveCursorToLineEnd();
                                break;
                            }
                            textFieldEditor.moveCursorToLineStart();
                        }
                        break;
                    case HOME:
                        // HOME places the cursor at offset 0 and END at the text length, so a
                        // 5-character text gives a cursor at 5 for END. Both do nothing on empty
                        // text.
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            textFieldEditor.setSelection(0, 0);
                        }
                        break;
                    case END: {
                        textFieldEditor.cursorMemory.cachedX = null;
                        StyledText styledText = textFieldEditor.styledText;
                        if (styledText.text.length() > 0) {
                            int length = styledText.text.length();
                            textFieldEditor.setSelection(length, length);
                        }
                        break;
                    }
                    case DELETE_PREV_CHAR: {
                        // Each deletion asks the editor for commands and passes a lambda that
                        // picks the span to remove. A null result means there is nothing to apply,
                        // and controller.apply is skipped.
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(19));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case DELETE_NEXT_CHAR: {
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(20));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case DELETE_PREV_WORD: {
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(21));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case DELETE_NEXT_WORD: {
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(22));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case DELETE_FROM_LINE_START: {
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(23));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case DELETE_TO_LINE_END: {
                        List commands = textFieldEditor.deletionCommands(new EditorLambda(24));
                        if (commands != null) {
                            controller.apply(commands);
                        }
                        break;
                    }
                    case NEW_LINE:
                        // In a multi-line field, Enter inserts a line break through
                        // controller.apply. In a single-line field it runs the IME action callback
                        // with the controller's action instead and stores the Boolean it returns
                        // in result.value.
                        if (!controller.singleLine) {
                            controller.apply(kotlin.collections.a.c(new CommitTextCommand("\n", 1)));
                        } else {
                            result.value = (Boolean) controller.state.onImeAction.invoke(ImeActionValue.of(controller.imeAction));
                        }
                        break;
                    case TAB:
                        // TAB inserts a tab character only in multi-line fields. Single-line
                        // fields insert nothing and set result.value to false.
                        if (!controller.singleLine) {
                            controller.apply(kotlin.collections.a.c(new CommitTextCommand("\t", 1)));
                        } else {
                            result.value = false;
                        }
                        break;
                    case SELECT_ALL: {
                        textFieldEditor.cursorMemory.cachedX = null;
                        StyledText styledText = textFieldEditor.styledText;
                        if (styledText.text.length() > 0) {
                            // Selects from 0 to the text length, so a 5-character text gives the
                            // selection 0..5. Empty text leaves the selection as it is.
                            textFieldEditor.setSelection(0, styledText.text.length());
                        }
                        break;
                    }
                    case SELECT_LEFT_CHAR:
                        // Select variants run a cursor move and then call selectMovement. Unlike
                        // LEFT_CHAR and RIGHT_CHAR, the character variants always call
                        // moveCursorLeft or moveCursorRight without first collapsing a ranged
                        // selection.
                        textFieldEditor.moveCursorLeft();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_RIGHT_CHAR:
                        textFieldEditor.moveCursorRight();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_LEFT_WORD: {
                        CursorMemory memory = textFieldEditor.cursorMemory;
                        memory.cachedX = null;
                        String text = textFieldEditor.styledText.text;
                        if (text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        // selectMovement sits outside the emptiness check, so it runs even when
                        // the text is empty and no move happened.
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_RIGHT_WORD: {
                        CursorMemory memory = textFieldEditor.cursorMemory;
                        memory.cachedX = null;
                        String text = textFieldEditor.styledText.text;
                        if (text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.nextWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                            } else {
                                memory.cachedX = null;
                                if (text.length() > 0) {
                                    Number offset = textFieldEditor.previousWordOffset();
                                    if (offset != null) {
                                        int position = offset.intValue();
                                        textFieldEditor.setSelection(position, position);
                                    }
                                }
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_PREV_PARAGRAPH:
                        textFieldEditor.moveCursorToPreviousParagraph();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_NEXT_PARAGRAPH:
                        textFieldEditor.moveCursorToNextParagraph();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_LINE_START:
                        textFieldEditor.moveCursorToLineStart();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_LINE_END:
                        textFieldEditor.moveCursorToLineEnd();
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_LINE_LEFT:
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                textFieldEditor.moveCursorToLineStart();
                            } else {
                                textFieldEditor.moveCursorToLineEnd();
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_LINE_RIGHT:
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            if (textFieldEditor.isLtr()) {
                                textFieldEditor.moveCursorToLineEnd();
                            } else {
                                textFieldEditor.moveCursorToLineStart();
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_UP: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            TextLayoutSnapshot layout = textFieldEditor.layoutSnapshot;
                            if (layout != null) {
                                int position = textFieldEditor.verticalMoveOffset(layout, -1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        // Runs even when the text is empty or the layout snapshot is null and the
                        // cursor did not move.
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_DOWN: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            TextLayoutSnapshot layout = textFieldEditor.layoutSnapshot;
                            if (layout != null) {
                                int position = textFieldEditor.verticalMoveOffset(layout, 1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_PAGE_UP: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            LayoutViewport viewport = textFieldEditor.viewport;
                            if (viewport != null) {
                                int position = textFieldEditor.pageMoveOffset(viewport, -1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_PAGE_DOWN: {
                        if (textFieldEditor.styledText.text.length() > 0) {
                            LayoutViewport viewport = textFieldEditor.viewport;
                            if (viewport != null) {
                                int position = textFieldEditor.pageMoveOffset(viewport, 1);
                                textFieldEditor.setSelection(position, position);
                            }
                        }
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case SELECT_HOME:
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            textFieldEditor.setSelection(0, 0);
                        }
                        textFieldEditor.selectMovement();
                        break;
                    case SELECT_END: {
                        textFieldEditor.cursorMemory.cachedX = null;
                        StyledText styledText = textFieldEditor.styledText;
                        if (styledText.text.length() > 0) {
                            int length = styledText.text.length();
                            textFieldEditor.setSelection(length, length);
                        }
                        textFieldEditor.selectMovement();
                        break;
                    }
                    case DESELECT:
                        textFieldEditor.cursorMemory.cachedX = null;
                        if (textFieldEditor.styledText.text.length() > 0) {
                            long selection = textFieldEditor.selection;
                            // the selection end is stored in the low 32 bits
                            int end = (int) (4294967295L & selection);
                            // Collapses onto the end side even for a reversed selection: start 9
                            // and end 2 give a cursor at 2, while start 2 and end 9 give 9.
                            textFieldEditor.setSelection(end, end);
                        }
                        break;
                    case UNDO: {
                        Object restored = null;
                        UndoHistory history = controller.undoHistory;
                        if (history != null) {
                            // Recording comes first, so the editor's present value is passed to
                            // the history before the undo step reads undoTop.
                            history.record(AppLanguageState.copy(textFieldEditor.value, textFieldEditor.styledText, textFieldEditor.selection, 4));
                        }
                        UndoHistory currentHistory = controller.undoHistory;
                        if (currentHistory != null) {
                            // The undo stack is a linked list in which undoTop is the newest entry
                            // and next points to older ones. Undo needs at least two entries. It
                            // moves the top entry onto the redo stack, subtracts that entry's text
                            // length from storedChars, and restores the entry below. With a stack
                            // B then A, the top becomes A, redo holds B, and A is emitted. With
                            // one entry, restored stays null and nothing is emitted.
                            UndoHistory.Entry top = currentHistory.undoTop;
                            if (top != null) {
                                UndoHistory.Entry previous = top.next;
                                if (previous != null) {
                                    currentHistory.undoTop = previous;
                                    currentHistory.storedChars -= top.value.content.text.length();
                                    AppLanguageState undone = top.value;
                                    UndoHistory.Entry redoTop = currentHistory.redoTop;
                                    currentHistory.redoTop = new UndoHistory.Entry(redoTop, undone);
                                    restored = previous.value;
                                }
                            }
                            if (restored != null) {
                                // The restored state reaches the field only through onValueChange.
                                // The editor passed in is not changed here.
                                controller.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    case REDO: {
                        Object restored = null;
                        UndoHistory history = controller.undoHistory;
                        if (history != null) {
                            // Redo does the reverse and records nothing first. It pops the redo
                            // top, pushes it onto the undo stack, adds its text length to
                            // storedChars and emits it. An empty redo stack emits nothing.
                            UndoHistory.Entry redoTop = history.redoTop;
                            if (redoTop != null) {
                                history.redoTop = redoTop.next;
                                AppLanguageState redone = redoTop.value;
                                UndoHistory.Entry undoTop = history.undoTop;
                                history.undoTop = new UndoHistory.Entry(undoTop, redone);
                                int storedChars = history.storedChars;
                                history.storedChars = redoTop.value.content.text.length() + storedChars;
                                restored = redoTop.value;
                            }
                            if (restored != null) {
                                controller.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    case CHARACTER_PALETTE:
                    // These actions are accepted but do nothing, and they still return Unit.
                    case CENTER:
                        break;
                    default:
                        // An action outside the listed constants returns null instead of Unit.
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: scope holds the clipboard availability flags, target is the Owner2 whose
                // lambdas perform each action, and extra is the Owner3 passed to every bound item.
                AnalyticsTracker3 flagsState = (AnalyticsTracker3) this.scope;
                Owner2 owner2 = (Owner2) this.target;
                Owner3 owner3 = (Owner3) this.extra;
                MenuItemScope menuScope = (MenuItemScope) obj;
                // The bit masks are 1 for copy, 2 for paste, 4 for cut, 8 for select all and 16
                // for autofill. Flags 5 pass true for Cut and Copy and false for the other three.
                // Items are always bound in the order Cut, Copy, Paste, SelectAll, Autofill,
                // whatever the bit order.
                int flags = ((ClipboardFlags) flagsState.getValue()).flags;
                MenuItemBinder.bindItem(menuScope, owner3, ClipboardAction.Cut, (flags & 4) == 4, new Owner2Lambda(owner2, 5));
                MenuItemBinder.bindItem(menuScope, owner3, ClipboardAction.Copy, (flags & 1) == 1, new Owner2Lambda(owner2, 6));
                MenuItemBinder.bindItem(menuScope, owner3, ClipboardAction.Paste, (flags & 2) == 2, new Owner2Lambda(owner2, 7));
                MenuItemBinder.bindItem(menuScope, owner3, ClipboardAction.SelectAll, (flags & 8) == 8, new Owner2Lambda(owner2, 8));
                MenuItemBinder.bindItem(menuScope, owner3, ClipboardAction.Autofill, (flags & 16) == 16, new Owner2Lambda(owner2, 9));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: adds Owner2's clipboard items to a context menu host. Each item is added
                // only when the matching can-check on owner2 returns true.
                Owner2 owner2 = (Owner2) this.target;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
                Context context = (Context) this.extra;
                ContextMenuHost contextMenuHost = (ContextMenuHost) obj;
                // The leading separator here and the trailing one at the end bracket this group of
                // up to five items within the host.
                contextMenuHost.addSeparator();
                ListenerList listenerList = contextMenuHost.items;
                ClipboardAction cutAction = ClipboardAction.Cut;
                boolean canCut = owner2.canCut();
                CutSelectionJob cutJob = new CutSelectionJob(owner2, null);
                // Cut, copy and paste each wrap a job for owner2 in a LaunchInScope bound to the
                // coroutine scope, and that launcher becomes the item's click action. The job and
                // click objects are built before the can-check, even when the item is then left
                // out.
                LaunchInScope launchCut = new LaunchInScope(coroutineScope2, cutJob, 0);
                // Titles are resolved from the Context's resources through each action's titleRes
                // and are stored with the action's key and order.
                Resources resources = context.getResources();
                MenuItemAction cutClick = new MenuItemAction(launchCut, null, 1);
                if (canCut) {
                    listenerList.add(new ContextMenuItem(cutAction.key, resources.getString(cutAction.titleRes), cutAction.order, cutClick));
                }
                ClipboardAction copyAction = ClipboardAction.Copy;
                boolean canCopy = owner2.canCopy();
                CopySelectionJob copyJob = new CopySelectionJob(owner2, null);
                LaunchInScope launchCopy = new LaunchInScope(coroutineScope2, copyJob, 0);
                Resources resources2 = context.getResources();
                MenuItemAction copyClick = new MenuItemAction(launchCopy, null, 1);
                if (canCopy) {
                    listenerList.add(new ContextMenuItem(copyAction.key, resources2.getString(copyAction.titleRes), copyAction.order, copyClick));
                }
                ClipboardAction pasteAction = ClipboardAction.Paste;
                boolean canPaste = owner2.canPaste();
                PasteSelectionJob pasteJob = new PasteSelectionJob(owner2, null);
                LaunchInScope launchPaste = new LaunchInScope(coroutineScope2, pasteJob, 0);
                Resources resources3 = context.getResources();
                MenuItemAction pasteClick = new MenuItemAction(launchPaste, null, 1);
                if (canPaste) {
                    listenerList.add(new ContextMenuItem(pasteAction.key, resources3.getString(pasteAction.titleRes), pasteAction.order, pasteClick));
                }
                ClipboardAction selectAllAction = ClipboardAction.SelectAll;
                boolean canSelectAll = owner2.canSelectAll();
                Owner2Lambda selectAllFollowUp = new Owner2Lambda(owner2, 10);
                Owner2Lambda selectAll = new Owner2Lambda(owner2, 11);
                Resources resources4 = context.getResources();
                // Select all and autofill call owner2 lambdas directly instead of wrapping a job.
                // Select all also carries a second lambda in the slot that every other item leaves
                // null.
                MenuItemAction selectAllClick = new MenuItemAction(selectAll, selectAllFollowUp, 1);
                if (canSelectAll) {
                    listenerList.add(new ContextMenuItem(selectAllAction.key, resources4.getString(selectAllAction.titleRes), selectAllAction.order, selectAllClick));
                }
                ClipboardAction autofillAction = ClipboardAction.Autofill;
                boolean canAutofill = owner2.canAutofill();
                Owner2Lambda autofill = new Owner2Lambda(owner2, 12);
                Resources resources5 = context.getResources();
                MenuItemAction autofillClick = new MenuItemAction(autofill, null, 1);
                if (canAutofill) {
                    listenerList.add(new ContextMenuItem(autofillAction.key, resources5.getString(autofillAction.titleRes), autofillAction.order, autofillClick));
                }
                contextMenuHost.addSeparator();
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 ignores its argument and starts a cursor handle drag for the view model.
                // target receives the start point and extra the accumulated drag offset.
                PositionRef startRef = (PositionRef) this.target;
                ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.scope;
                PositionRef dragRef = (PositionRef) this.extra;
                // The drag starts at the centre of the current cursor rectangle, and the
                // accumulated drag is reset to zero before touch mode is switched on.
                startRef.value = GeometryUtils.center(chatViewModel2.layoutState().cursorRect());
                OffsetUtils.Companion companion3 = OffsetUtils.Companion;
                companion3.getClass();
                dragRef.value = 0L;
                chatViewModel2.setInTouchMode(true);
                ChunkNavigator navigator = chatViewModel2.textLayoutCoordinates();
                long position;
                // The root position of the text layout's local origin is stored as the selection
                // state. Without layout coordinates, OffsetUtils.DEFAULT is stored instead.
                if (navigator != null) {
                    position = navigator.localToRoot(0L);
                } else {
                    companion3.getClass();
                    position = OffsetUtils.DEFAULT;
                }
                chatViewModel2.selectionState.setValue(OffsetUtils.of(position));
                // Runs last, so it receives the start point set above.
                chatViewModel2.updateHandleDragging(HandleKind.Cursor, startRef.value);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5: onTap always runs first, even for an unfocused or disabled field. The
                // rest applies only when the field is both focused and enabled.
                Function0 onTap = (Function0) this.target;
                ChatViewModel2 chatViewModel22 = (ChatViewModel2) this.scope;
                FocusRequestCallback onRequest = (FocusRequestCallback) this.extra;
                OffsetUtils tapOffset = (OffsetUtils) obj;
                onTap.invoke();
                boolean focused = chatViewModel22.focused;
                OffsetMapper mapper = chatViewModel22.value;
                if (focused && chatViewModel22.enabled) {
                    // Only editable fields request focus through onRequest and show the cursor
                    // handle. Read-only fields still clear the toolbar and move the cursor.
                    if (!chatViewModel22.readOnly) {
                        onRequest.invoke();
                        // The handle is shown only for non-empty text, read from the state's
                        // current snapshot rather than from the mapper.
                        if (chatViewModel22.state.snapshot().text.length() > 0) {
                            chatViewModel22.setShowCursorHandle(true);
                        }
                    }
                    chatViewModel22.updateToolbarState(ToolbarState.None);
                    // The tap position is turned into a text offset by the view model's
                    // OffsetMapper, and FileUtils.cursorAt builds the value that is then applied.
                    chatViewModel22.applyValue(FileUtils.cursorAt(mapper, mapper.offsetOf(tapOffset.packedValue)));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 mirrors kind 3 for a ChatViewModel2. It adds the same five items between
                // separators, each only when the view model's can-check passes.
                ChatViewModel2 viewModel = (ChatViewModel2) this.target;
                CoroutineScope2 coroutineScope3 = (CoroutineScope2) this.scope;
                Context context2 = (Context) this.extra;
                ContextMenuHost contextMenuHost2 = (ContextMenuHost) obj;
                contextMenuHost2.addSeparator();
                ListenerList listenerList2 = contextMenuHost2.items;
                ClipboardAction cutAction = ClipboardAction.Cut;
                boolean canCut = viewModel.canCut();
                ChatStopJob chatStopJob = new ChatStopJob(viewModel, null);
                LaunchInScope launchCut = new LaunchInScope(coroutineScope3, chatStopJob, 1);
                ToolbarState noToolbar = ToolbarState.None;
                Resources resources6 = context2.getResources();
                // Each click action is a MultiLambda2 that carries the view model and a toolbar
                // state: None for cut, copy, paste and autofill, and Selection for select all.
                // Cut, copy and paste go through LaunchInScope with a last argument of 1, where
                // kind 3 passes 0.
                MultiLambda2 multiLambda2 = new MultiLambda2(launchCut, null, viewModel, noToolbar, 11);
                if (canCut) {
                    listenerList2.add(new ContextMenuItem(cutAction.key, resources6.getString(cutAction.titleRes), cutAction.order, multiLambda2));
                }
                ClipboardAction copyAction = ClipboardAction.Copy;
                boolean canCopy = viewModel.canCopy();
                ChatCopyJob copyJob = new ChatCopyJob(viewModel, null);
                LaunchInScope launchCopy = new LaunchInScope(coroutineScope3, copyJob, 1);
                Resources resources7 = context2.getResources();
                MultiLambda2 multiLambda22 = new MultiLambda2(launchCopy, null, viewModel, noToolbar, 11);
                if (canCopy) {
                    listenerList2.add(new ContextMenuItem(copyAction.key, resources7.getString(copyAction.titleRes), copyAction.order, multiLambda22));
                }
                ClipboardAction pasteAction = ClipboardAction.Paste;
                boolean canPaste = viewModel.canPaste();
                RunLoopCoroutine runLoopCoroutine = new RunLoopCoroutine(viewModel, null);
                LaunchInScope launchPaste = new LaunchInScope(coroutineScope3, runLoopCoroutine, 1);
                Resources resources8 = context2.getResources();
                MultiLambda2 multiLambda23 = new MultiLambda2(launchPaste, null, viewModel, noToolbar, 11);
                if (canPaste) {
                    listenerList2.add(new ContextMenuItem(pasteAction.key, resources8.getString(pasteAction.titleRes), pasteAction.order, multiLambda23));
                }
                ClipboardAction selectAllAction = ClipboardAction.SelectAll;
                boolean canSelectAll = viewModel.canSelectAll();
                ToolbarState selectionToolbar = ToolbarState.Selection;
                ChatViewModelLambda selectAllFollowUp = new ChatViewModelLambda(viewModel, 7);
                ChatViewModelLambda selectAll = new ChatViewModelLambda(viewModel, 8);
                Resources resources9 = context2.getResources();
                MultiLambda2 multiLambda24 = new MultiLambda2(selectAll, selectAllFollowUp, viewModel, selectionToolbar, 11);
                if (canSelectAll) {
                    listenerList2.add(new ContextMenuItem(selectAllAction.key, resources9.getString(selectAllAction.titleRes), selectAllAction.order, multiLambda24));
                }
                ClipboardAction autofillAction = ClipboardAction.Autofill;
                boolean canAutofill = viewModel.canAutofill();
                ChatViewModelLambda autofill = new ChatViewModelLambda(viewModel, 9);
                Resources resources10 = context2.getResources();
                MultiLambda2 multiLambda25 = new MultiLambda2(autofill, null, viewModel, noToolbar, 11);
                if (canAutofill) {
                    listenerList2.add(new ContextMenuItem(autofillAction.key, resources10.getString(autofillAction.titleRes), autofillAction.order, multiLambda25));
                }
                contextMenuHost2.addSeparator();
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7: emits one lazy list item per language in the view state. The key and
                // content-type lambdas read the same list, and each item's content receives the
                // function1 callback and the list state.
                TranslationLanguageListViewModel.ViewState viewState = (TranslationLanguageListViewModel.ViewState) this.target;
                Function1 function1 = (Function1) this.scope;
                LanguageListState listState = (LanguageListState) this.extra;
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                scopeBuilder.getClass();
                ArrayList languages = viewState.languages;
                LanguageKeyLambda keyLambda = new LanguageKeyLambda(7);
                LanguageKeyLambda contentTypeLambda = new LanguageKeyLambda(8);
                int size = languages.size();
                ItemKeyFactory keyFactory = new ItemKeyFactory(keyLambda, languages);
                ItemTypeFactory typeFactory = new ItemTypeFactory(contentTypeLambda, languages);
                LanguageItemContent itemContent = new LanguageItemContent(languages, function1, listState);
                // The item count is read once here, and the key, type and content factories all
                // get the same languages list.
                scopeBuilder.items(size, keyFactory, typeFactory, new ComposableBlock(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 keeps a four-character code of digit and space slots. target is the
                // displayed code, scope is the callback that receives the new code, and extra is
                // the current slot index. The argument is the raw new field value; the callback
                // never gets it, only currentText with one slot changed.
                String currentText = (String) this.target;
                Function1 onTextChange = (Function1) this.scope;
                IntValueSource indexSource = (IntValueSource) this.extra;
                AppLanguageState appLanguageState = (AppLanguageState) obj;
                appLanguageState.getClass();
                String newText = appLanguageState.content.text;
                // A shorter value is treated as a deletion: the slot at the index becomes a space.
                if (newText.length() < currentText.length()) {
                    IntValueHolder indexHolder = (IntValueHolder) indexSource;
                    int index = indexHolder.getIntValue();
                    // An index outside 0..3 makes the deletion do nothing, so the callback is not
                    // invoked and the index is unchanged.
                    if (index >= 0 && index < 4) {
                        StringBuilder cleared = new StringBuilder(currentText);
                        cleared.setCharAt(index, ' ');
                        String clearedText = cleared.toString();
                        int lastDigit = -1;
                        // Finds the last digit in the code before it is cleared. The index steps
                        // back one, not below 0, only when the cleared slot was that last digit.
                        // With "12  " and index 1, the code becomes "1   " and the index 0. With
                        // index 0 it becomes " 2  " and the index stays 0.
                        for (int position = currentText.length() - 1; position >= 0; position--) {
                            if (Character.isDigit(currentText.charAt(position))) {
                                lastDigit = position;
                                break;
                            }
                        }
                        if (index == lastDigit) {
                            int previous = index - 1;
                            indexHolder.setIntValue(previous >= 0 ? previous : 0);
                        }
                        onTextChange.invoke(clearedText);
                    }
                } else if (newText.length() != currentText.length() || newText.equals(currentText)) {
                    if (newText.length() > currentText.length()) {
                        // The digits of the new value are gathered. The digits in the prefix of
                        // currentText returned for the current index are gathered too, and both go
                        // to StringsKt.K. Its first character becomes the typed digit, and an
                        // empty result leaves the code and index unchanged.
                        StringBuilder newDigits = new StringBuilder();
                        for (int position = 0; position < newText.length(); position++) {
                            char charAt = newText.charAt(position);
                            if (Character.isDigit(charAt)) {
                                newDigits.append(charAt);
                            }
                        }
                        String newDigitText = newDigits.toString();
                        IntValueHolder indexHolder = (IntValueHolder) indexSource;
                        String prefix = StringTools.takeFirst(indexHolder.getIntValue(), currentText);
                        StringBuilder prefixDigits = new StringBuilder();
                        for (int position = 0; position < prefix.length(); position++) {
                            char charAt = prefix.charAt(position);
                            if (Character.isDigit(charAt)) {
                                prefixDigits.append(charAt);
                            }
                        }
                        String remaining = StringsKt.K(newDigitText, prefixDigits.toString());
                        if (remaining.length() == 0) {
                            return Unit.INSTANCE;
                        }
                        char typed = remaining.charAt(0);
                        StringBuilder updated = new StringBuilder(currentText);
                        updated.setCharAt(indexHolder.getIntValue(), typed);
                        String updatedText = updated.toString();
                        int firstNonDigit = -1;
                        for (int position = 0; position < updatedText.length(); position++) {
                            if (!Character.isDigit(updatedText.charAt(position))) {
                                firstNonDigit = position;
                                break;
                            }
                        }
                        // The index advances to the first non-digit slot if that lies after the
                        // current index, or else to one past the index, and it is capped at 3.
                        // With "12 4" and index 1, the next index is 2. A full "1234" at index 3
                        // gives 4, which is capped to 3.
                        int nextIndex = firstNonDigit > indexHolder.getIntValue() ? firstNonDigit : indexHolder.getIntValue() + 1;
                        indexHolder.setIntValue(nextIndex <= 3 ? nextIndex : 3);
                        onTextChange.invoke(updatedText);
                    }
                } else {
                    IntValueHolder indexHolder = (IntValueHolder) indexSource;
                    // Equal length with different content is treated as an overwrite at the index.
                    // The new value's character there is taken if it is a digit; otherwise the
                    // change is ignored. For "1 3 " at index 1 and new value "153 ", the code
                    // becomes "153 " and the index moves to 3.
                    char typed = newText.charAt(indexHolder.getIntValue());
                    if (!Character.isDigit(typed)) {
                        return Unit.INSTANCE;
                    }
                    StringBuilder updated = new StringBuilder(currentText);
                    updated.setCharAt(indexHolder.getIntValue(), typed);
                    String updatedText = updated.toString();
                    int firstNonDigit = -1;
                    for (int position = 0; position < updatedText.length(); position++) {
                        if (!Character.isDigit(updatedText.charAt(position))) {
                            firstNonDigit = position;
                            break;
                        }
                    }
                    int nextIndex = firstNonDigit > indexHolder.getIntValue() ? firstNonDigit : indexHolder.getIntValue() + 1;
                    indexHolder.setIntValue(nextIndex <= 3 ? nextIndex : 3);
                    onTextChange.invoke(updatedText);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch, for any kind other than 0 to 8. target is the view model that
                // supplies the title, scope is the subtitle, and extra is the video item that
                // supplies style and feedback. The argument is the previous title state.
                ScopedViewModel scopedViewModel = (ScopedViewModel) this.target;
                String subtitle = (String) this.scope;
                VideoGenItem videoGenItem = (VideoGenItem) this.extra;
                ScopedViewModel.TitleState titleState = (ScopedViewModel.TitleState) obj;
                titleState.getClass();
                // The reaction starts from the incoming state and may be replaced below.
                FeedbackState reaction = titleState.reaction;
                // The title falls back from titleOverride to titleFallback, and then to an empty
                // string when both are null.
                String title = scopedViewModel.titleOverride;
                if (title == null) {
                    title = scopedViewModel.titleFallback;
                    if (title == null) {
                        title = "";
                    }
                }
                String styleName = videoGenItem.styleName;
                // When styleName is non-null and StringsKt.y with a space is false, the name is
                // rebuilt. Parts from StringsKt.N on '-' and '_' are kept only where StringsKt.E
                // is false, then joined by CollectionsKt.T with a single space and
                // StyleWordTransform. A null style name becomes an empty label.
                if (styleName != null && !StringsKt.y(styleName, ' ')) {
                    Iterable parts = StringsKt.N(styleName, new char[]{'-', '_'});
                    ArrayList<Object> nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringsKt.E((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    styleName = CollectionsKt.T(nonBlankParts, " ", null, null, new StyleWordTransform(0), 30);
                }
                String styleLabel = styleName == null ? "" : styleName;
                // Only UNKNOWN or NONE reactions are taken from the item's feedback: null feedback
                // gives NONE, LIKE gives LIKED, and DISLIKE gives DISLIKED_SETTLED. Any other
                // reaction already in the state is kept as it is.
                switch (reaction) {
                    case UNKNOWN:
                    case NONE: {
                        UserFeedback feedback = videoGenItem.feedback;
                        if (feedback == null) {
                            reaction = FeedbackState.NONE;
                            break;
                        }
                        switch (feedback) {
                            case LIKE:
                                reaction = FeedbackState.LIKED;
                                break;
                            case DISLIKE:
                                reaction = FeedbackState.DISLIKED_SETTLED;
                                break;
                            default:
                                // A feedback value other than LIKE or DISLIKE returns null instead
                                // of a title state.
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returns a copy of the incoming state with title, subtitle, style label and
                // reaction set. The bit mask tells copy$default which of the remaining arguments
                // take the incoming state's values instead of the ones passed here.
                return ScopedViewModel.TitleState.copy$default(titleState, title, subtitle, styleLabel, null, null, reaction, false, null, false, null, null, 3992);
            }
        }
    }
}

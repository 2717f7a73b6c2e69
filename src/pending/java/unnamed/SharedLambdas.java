/*
 * Bundles many unrelated one-argument functions into one class, and id picks which body invoke
 * runs. The bodies cover serializer lookup for a class reference, key and id extraction for list,
 * pager and settings items, and fixed constants. They also build text-field deletion commands
 * measured from the cursor, restore a saved scroll position, and load every row of the text_file
 * table into entities. An id without its own body (15, 16, 18, 26 or out of range) returns Unit.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import com.cyridex.feature_settings.presentation.SettingsItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas implements Function1 {
    public final int id;

    public SharedLambdas(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            // Falls back to an InterfaceSerializer only when no serializer is found and the class
            // is an interface; otherwise a missing serializer gives null.
            case 0: {
                ClassReference type = (ClassReference) o;
                ValueSerializer serializer = CoreHelpers.lookupSerializer(type);
                if (serializer == null) {
                    if (CommonUtils.javaClassOf(type).isInterface()) {
                        return new InterfaceSerializer(type);
                    }
                    return null;
                }
                return serializer;
            }
            case 1: {
                ClassReference type = (ClassReference) o;
                ValueSerializer serializer = CoreHelpers.lookupSerializer(type);
                if (serializer == null) {
                    if (CommonUtils.javaClassOf(type).isInterface()) {
                        serializer = new InterfaceSerializer(type);
                    } else {
                        serializer = null;
                    }
                }
                // Uses the same lookup as case 0, but a found serializer is passed through
                // SerializerUtils.nullable, and a missing one stays null.
                return serializer != null ? SerializerUtils.nullable(serializer) : null;
            }
            case 2:
                // Returns the input unchanged; the cast throws if it is not a PlainItem.
                return (PlainItem) o;
            case 3:
                return ClassLookup.provider.kotlinClass(PlainItem.class);
            case 4:
                return ((SettingsItem) o).id;
            case 5: {
                SettingsItem item = (SettingsItem) o;
                return ClassLookup.provider.kotlinClass(item.getClass());
            }
            case 6:
                return Boolean.TRUE;
            // Ids 7, 8, 10 and 11 share one body, and each call builds a new result from the
            // default palette preset.
            case 7:
            case 8:
            case 10:
            case 11:
                return Results.of(Converters.wrap(Palette.Presets.DEFAULT));
            case 9:
                return ((IdentifiedItem) o).getId();
            case 12:
                return (String) o;
            case 13:
                // Sets the receiver's kind to 0 as a side effect and returns Unit.
                PropertySetters.setKind((PropertyReceiver) o, 0);
                return Unit.INSTANCE;
            case 14:
                return ((PagerItem) o).key;
            case 17:
                return ((ListRow) o).key;
            case 19: {
                // Deletes the grapheme (or emoji) just before the cursor
                SelectionContext context = (FieldSelectionContext) o;
                String text = context.content.text;
                // The selection is a packed long, and its low 32 bits give the cursor end used as
                // the anchor; for example 0x0000000500000007 gives end 7.
                int end = (int) (context.selection & 0xffffffffL);
                int breakOffset = -1;
                if (end > 0) {
                    EmojiCompat emojiCompat = CoreHelpers.loadedEmojiCompat();
                    if (emojiCompat != null) {
                        // When EmojiCompat is loaded, it reports where an emoji covering the
                        // character before the cursor starts; a negative result means there is
                        // none.
                        breakOffset = emojiCompat.getEmojiStart(text, end - 1);
                    }
                    if (breakOffset < 0) {
                        // Without an emoji, this steps back one code point, so a surrogate pair
                        // goes as a whole: with end 5 and a pair at 3 and 4, breakOffset is 3 and
                        // two chars are deleted.
                        breakOffset = Character.offsetByCodePoints(text, end, -1);
                    }
                }
                // At the start of the text (end 0), breakOffset stays -1 and no command is
                // produced.
                if (breakOffset != -1) {
                    // Backward deletions put their length in the first argument and 0 in the
                    // second; forward deletions do the reverse.
                    return new DeleteAroundCommand(end - breakOffset, 0);
                }
                return null;
            }
            case 20: {
                // Deletes the grapheme just after the cursor
                SelectionContext context = (FieldSelectionContext) o;
                String text = context.content.text;
                int end = (int) (context.selection & 0xffffffffL);
                // A result of -1 gives no command; otherwise the span from cursor to break is
                // deleted forward, so end 4 and next 6 delete two chars.
                int next = CoreHelpers.findFollowingBreak(end, text);
                if (next != -1) {
                    return new DeleteAroundCommand(0, next - end);
                }
                return null;
            }
            case 21: {
                SelectionContext context = (FieldSelectionContext) o;
                // Cases 21 to 24 share one pattern: a null boundary gives no command, and
                // otherwise the distance between cursor and boundary is deleted backward or
                // forward. For example, cursor 10 with preceding word boundary 6 deletes 4 chars
                // backward.
                Number number = context.precedingWordBoundary();
                if (number != null) {
                    int end = (int) (context.selection & 0xffffffffL);
                    return new DeleteAroundCommand(end - number.intValue(), 0);
                }
                return null;
            }
            case 22: {
                SelectionContext context = (FieldSelectionContext) o;
                Number number = context.followingWordBoundary();
                if (number != null) {
                    int end = (int) (context.selection & 0xffffffffL);
                    return new DeleteAroundCommand(0, number.intValue() - end);
                }
                return null;
            }
            case 23: {
                SelectionContext context = (FieldSelectionContext) o;
                Number number = context.precedingLineBoundary();
                if (number != null) {
                    int end = (int) (context.selection & 0xffffffffL);
                    return new DeleteAroundCommand(end - number.intValue(), 0);
                }
                return null;
            }
            case 24: {
                SelectionContext context = (FieldSelectionContext) o;
                Number number = context.followingLineBoundary();
                if (number != null) {
                    int end = (int) (context.selection & 0xffffffffL);
                    return new DeleteAroundCommand(0, number.intValue() - end);
                }
                return null;
            }
            case 25: {
                // Restores a saved scroll position: [offset, isVertical]
                List list = (List) o;
                // For example, [120.0f, false] restores a horizontal position at offset 120.
                Axis axis = ((Boolean) list.get(1)).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                float offset = ((Float) list.get(0)).floatValue();
                return new FieldScrollPosition(axis, offset);
            }
            case 27:
                // Returns true only for a null input.
                return o == null;
            case 28: {
                DbConnection connection = (DbConnection) o;
                // Column indexes are resolved by name once, before any row is read.
                DbStatement statement = connection.prepare("SELECT * FROM text_file");
                try {
                    int idIndex = CommonUtils.columnIndexOrThrow(statement, "autogeneratedId");
                    int timestampIndex = CommonUtils.columnIndexOrThrow(statement, "timestamp");
                    int textIdIndex = CommonUtils.columnIndexOrThrow(statement, "textId");
                    int fileNameIndex = CommonUtils.columnIndexOrThrow(statement, "fileName");
                    int chatIdIndex = CommonUtils.columnIndexOrThrow(statement, "chatId");
                    int sourceIndex = CommonUtils.columnIndexOrThrow(statement, "source");
                    int tokensIndex = CommonUtils.columnIndexOrThrow(statement, "tokens");
                    ArrayList<TextFileEntity> result = new ArrayList<>();
                    // Each row that step reaches becomes one entity, added in query order.
                    while (statement.step()) {
                        // tokens is read as a long and narrowed to int.
                        result.add(new TextFileEntity(
                                statement.getLong(idIndex),
                                statement.getLong(timestampIndex),
                                statement.getText(textIdIndex),
                                statement.getText(fileNameIndex),
                                statement.getText(chatIdIndex),
                                statement.getText(sourceIndex),
                                (int) statement.getLong(tokensIndex)));
                    }
                    return result;
                } finally {
                    // The statement is closed even when a column lookup or a read throws.
                    statement.close();
                }
            }
            case 15:
            case 16:
            case 18:
            case 26:
            default:
                return Unit.INSTANCE;
        }
    }
}

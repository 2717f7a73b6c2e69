/*
 * Handles content received by a text view. A payload whose source is 2 is returned unchanged. Any
 * other payload has the text of each clip item written into the view's editable text, and null is
 * returned. The first item that has text replaces the current selection, and later items follow
 * it, each on a new line.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ContentReceiverHelper {
   public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("ReceiveContent", 3)) {
         StringBuilder message = new StringBuilder();
         message.append("onReceive: ");
         message.append(payload);
         Log.d("ReceiveContent", message.toString());
      }

      ContentInfoSource source = payload.impl;
      if (source.getSource() == 2) {
         return payload;
      } else {
         ClipData clip = source.getClip();
         int flags = source.getFlags();
         // The view must be a TextView whose text is Editable, or these casts throw
         // ClassCastException.
         TextView textView = (TextView) view;
         Editable text = (Editable) textView.getText();
         Context context = textView.getContext();
         boolean replaced = false;

         for (int itemIndex = 0; itemIndex < clip.getItemCount(); ++itemIndex) {
            ClipData.Item item = clip.getItemAt(itemIndex);
            CharSequence itemText;
            // Flag bit 1 asks for plain text, so spans are dropped by converting to String;
            // without it, styled text is kept.
            if ((flags & 1) != 0) {
               itemText = item.coerceToText(context);
               if (itemText instanceof Spanned) {
                  itemText = itemText.toString();
               }
            } else {
               itemText = item.coerceToStyledText(context);
            }

            if (itemText != null) {
               // Each later item is placed after a newline at the current selection end.
               if (replaced) {
                  int position = Selection.getSelectionEnd(text);
                  text.insert(position, "\n");
                  position = Selection.getSelectionEnd(text);
                  text.insert(position, itemText);
               } else {
                  int selectionStart = Selection.getSelectionStart(text);
                  int selectionEnd = Selection.getSelectionEnd(text);
                  // Ordering and clamping handle a reversed or missing selection: start 5 and end
                  // 2 become 2..5, and -1 for no selection becomes 0. The cursor is moved to end
                  // before the replace.
                  int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                  int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                  Selection.setSelection(text, end);
                  text.replace(start, end, itemText);
                  replaced = true;
               }
            }
         }

         return null;
      }
   }
}

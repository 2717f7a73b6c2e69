/*
 * Stores surrounding text and two selection offsets in an EditorInfo's extras Bundle, under the
 * androidx EditorInfoCompat content keys.
 */
package app.codec;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoSurroundingText {
	public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
		SpannableStringBuilder spannableStringBuilder;
		// Creating the Bundle first lets the three puts below run on an EditorInfo that has no
		// extras yet.
		if (editorInfo.extras == null) {
			editorInfo.extras = new Bundle();
		}
		// The SpannableStringBuilder holds a copy of the text, so later edits to the caller's text
		// don't change what is stored; null text is stored as null, and the offsets are written
		// without a range check.
		if (charSequence != null) {
			spannableStringBuilder = new SpannableStringBuilder(charSequence);
		} else {
			spannableStringBuilder = null;
		}
		editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
		editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
	}
}

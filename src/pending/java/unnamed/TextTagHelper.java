/*
 * View tag spec whose value is the view's text, read and written through ViewCompat.TextAccessor.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class TextTagHelper extends ViewCompat.TagSpec {
    public TextTagHelper(int id, Class<?> type, int minSdk, int maxSdk) {
        super(id, type, minSdk, maxSdk);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.TextAccessor.get(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewCompat.TextAccessor.set(view, (CharSequence) value);
    }

    @Override
    public final boolean areValuesDifferent(Object oldValue, Object newValue) {
        // TextUtils.equals treats two nulls as equal and otherwise compares length and characters,
        // so differing spans alone do not make values differ.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}

/*
 * Input filter that passes inserted text through EmojiCompat once its data has loaded. While
 * loading is pending or not yet started, it registers a callback and lets text through unchanged.
 * When loading completes, the callback posts itself to the TextView's handler and reprocesses the
 * whole current text, but only if this same filter object is still installed on the view. The
 * callback reaches the view and the filter only through weak references, so a pending registration
 * keeps neither alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView mTextView;
    /**
     * Created on first need and then reused, so every registration passes the same callback
     * object.
     */
    public EmojiInputFilter.EmojiInitCallback mInitCallback;

    public EmojiInputFilter(TextView textView) {
        mTextView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // In a layout editor preview, text is neither processed nor registered for later work.
        if (mTextView.isInEditMode()) {
            return source;
        }
        // load states: 1 loaded, 0 loading, 3 not started yet
        final int result = EmojiCompat.get().getLoadState();
        switch (result) {
            case 1:
                // the TextView's own text set into an empty destination is returned unchanged
                final boolean isRestoringText =
                        dend == 0 && dstart == 0 && dest.length() == 0
                                && source == mTextView.getText();
                if (isRestoringText || source == null) {
                    return source;
                }
                CharSequence text = source;
                // Only the inserted range from start to end is processed. For example, source
                // "abcd" with start 1 and end 3 sends "bc" to EmojiCompat's h.
                if (start != 0 || end != source.length()) {
                    text = text.subSequence(start, end);
                }
                return EmojiCompat.get().h(0, text.length(), 0, text);
            case 0:
            case 3:
                EmojiCompat emojiCompat = EmojiCompat.get();
                if (mInitCallback == null) {
                    mInitCallback = new EmojiInitCallback(mTextView, this);
                }
                emojiCompat.registerInitCallback(mInitCallback);
                return source;
            // Any other load state leaves the text unchanged and registers no callback.
            default:
                return source;
        }
    }

    /**
     * Init callback that does its reprocessing on the view's thread by running itself through the
     * view's Handler.
     */
    public static class EmojiInitCallback extends EmojiCompat.InitCallback
            implements Runnable {
        public final WeakReference<TextView> mViewRef;
        public final WeakReference<InputFilter> mFilterRef;

        public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
            mViewRef = new WeakReference<>(textView);
            mFilterRef = new WeakReference<>(filter);
        }

        @Override
        public void onInitialized() {
            final TextView textView = mViewRef.get();
            if (textView == null) {
                return;
            }

            // A view without a handler gets no reprocessing from this callback.
            final Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }

        @Override
        public void run() {
            final TextView textView = mViewRef.get();
            final InputFilter inputFilter = mFilterRef.get();
            if (textView == null || inputFilter == null) {
                return;
            }

            final InputFilter[] filters = textView.getFilters();
            if (filters == null) {
                return;
            }

            // The identity search confirms the filter is still installed on the view. After the
            // first match the method returns, whether or not the view is attached to a window.
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == inputFilter) {
                    if (textView.isAttachedToWindow()) {
                        final CharSequence text = textView.getText();
                        final CharSequence processed =
                                EmojiCompat.get().h(0,
                                        text == null ? 0 : text.length(), 0, text);
                        // This is an identity comparison: if h returned the same object, the text
                        // is left alone and no setText call is made.
                        if (text == processed) {
                            // nothing was replaced, don't set the text again
                            return;
                        }

                        // The selection is read from the processed text before setText and
                        // reapplied afterwards. A negative value means that end is unset, so only
                        // the ends that exist are restored.
                        final int selectionStart = Selection.getSelectionStart(processed);
                        final int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);

                        if (processed instanceof Spannable) {
                            Spannable spannable = (Spannable) processed;
                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Adds EmojiCompat processing to one EditText by wrapping its key listener and input connection.
 */
public class EditTextEmojiSupport {

    public final EditText editText;
    public final EmojiTextHelper emojiHelper;

    /**
     * @param editText      The EditText instance to attach to
     */
    public EditTextEmojiSupport(EditText editText) {
        this.editText = editText;
        emojiHelper = new EmojiTextHelper(editText, false);
    }

    /**
     * @param keyListener The target KeyListener to wrap around
     * @return The wrapped KeyListener, or the original KeyListener if it shouldn't be wrapped
     *      or replaced. Null will be returned if null is given.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Number key listeners are handed back unwrapped.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        emojiHelper.internal.getClass();
        // Already wrapped listeners are returned as they are, so repeated calls never nest
        // wrappers.
        if (keyListener instanceof EmojiKeyListenerWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListenerWrapper(keyListener);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = editText.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.textView,
                defStyleAttr, 0);
        boolean enabled = true;
        try {
            // Processing stays enabled unless attribute index 14 is present and false.
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally, so the array is released even if reading it throws.
            a.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * @param inputConnection The original InputConnection
     * @param outAttrs        The original EditorInfo passed in to
     *                        {@link android.view.View#onCreateInputConnection(EditorInfo)}
     * @return A wrapped InputConnection that uses the EmojiCompat library to process CharSequences,
     *     or the original InputConnection. Null will be returned if null is given.
     */
    public final EmojiInputConnectionWrapper onCreateInputConnection(
            InputConnection inputConnection, EditorInfo outAttrs) {
        EmojiTextHelper emojiHelper = this.emojiHelper;
        // Null input gives null output.
        if (inputConnection == null) {
            emojiHelper.getClass();
            inputConnection = null;
        } else {
            EmojiTextHelper.Internal internal = emojiHelper.internal;
            internal.getClass();
            // An existing wrapper is reused, so the cast below holds on every path.
            if (!(inputConnection instanceof EmojiInputConnectionWrapper)) {
                inputConnection = new EmojiInputConnectionWrapper(internal.editText, inputConnection, outAttrs);
            }
        }
        return (EmojiInputConnectionWrapper) inputConnection;
    }

    /**
     * Enables or disables EmojiCompat processing of the edited text.
     *
     * @param enabled If true, the {@link EmojiCompat} library is used to process
     *                the editable content.
     */
    public final void setEnabled(boolean enabled) {
        EmojiWatcher helperInternal = emojiHelper.internal.watcher;
        // Calls that keep the current state do nothing.
        if (helperInternal.enabled != enabled) {
            // The pending init callback is removed under EmojiCompat's write lock before the state
            // changes.
            if (helperInternal.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.a();
                EmojiWatcher.InitCallback initCallback = helperInternal.initCallback;
                emojiCompat.getClass();
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = emojiCompat.a;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    emojiCompat.b.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            helperInternal.enabled = enabled;
            if (enabled) {
                // Turning processing on reprocesses the existing text using EmojiCompat's current
                // load state.
                EmojiWatcher.processOnEnable(helperInternal.editText, EmojiCompat.a().c());
            }
        }
    }
}

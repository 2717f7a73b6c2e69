/*
 * Holds the suspended state of MessageComposables.saveImageToCache. invokeSuspend stores the
 * result, sets label's top bit and calls saveImageToCache again with this frame.
 */
package app.chat.ui;

import android.content.Context;

public final class ContextContinuation extends gh.c_2 {
    public Context context;
    public Object result;
    public int label;

    public ContextContinuation(eh.a_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return MessageComposables.saveImageToCache(null, null, this);
    }
}

/*
 * Holds the suspended state of DocumentLoader.readContent between resumptions: the resume label,
 * its arguments, and locals such as an open Closeable, text, a loader and two counters.
 */
package app.attachment;

import android.net.Uri;

import com.cyridex.lib_open_ai.client.LLM;

import java.io.Closeable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public int label;
    public Uri uri;
    public LLM llm;
    public Object savedValue;
    public Closeable closeable;
    public String text;
    public DocumentLoader loader;
    public int intValue;
    public int secondIntValue;
    public Object result;
    public final DocumentLoader this$0;

    public ParseContinuation(DocumentLoader documentLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentLoader;
    }

    /**
     * Saves the resumed value, sets the top bit of label, then re-enters readContent passing null
     * for every argument except this object.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.readContent(null, null, null, this);
    }
}

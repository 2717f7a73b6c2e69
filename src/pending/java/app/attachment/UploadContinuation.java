/*
 * Keeps the suspended state of DocumentLoader.loadAttachment: the Uri, the LLM, text read so far,
 * a counter, the last result and the label.
 */
package app.attachment;

import android.net.Uri;

import com.cyridex.lib_open_ai.client.LLM;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Uri uri;
    public LLM llm;
    public String text;
    public int intValue;
    public Object result;
    public int label;
    public final DocumentLoader this$0;

    public UploadContinuation(DocumentLoader documentLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentLoader;
    }

    /**
     * Stores the resumed value, sets the top bit of label and calls loadAttachment again with null
     * arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAttachment(null, null, this);
    }
}

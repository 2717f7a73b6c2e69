/*
 * Carries the suspended state of DocumentLoader.uploadTextFile: two text values, the LLM, a
 * counter, the last resumed result and the label.
 */
package app.attachment;

import com.cyridex.lib_open_ai.client.LLM;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromptContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public LLM llm;
    public int intValue;
    public Object result;
    public int label;
    public final DocumentLoader this$0;

    public PromptContinuation(DocumentLoader documentLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentLoader;
    }

    /**
     * Records the resumed value and sets the sign bit of label before calling uploadTextFile again
     * with this object and null arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadTextFile(null, null, null, this);
    }
}

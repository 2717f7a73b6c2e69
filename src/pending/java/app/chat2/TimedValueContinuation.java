/*
 * Holds the resume state of isQuotaExhausted: a PreferenceKey, a long timestamp, the resumed value
 * and the label.
 */
package app.chat2;

import continuation.ContinuationImpl;

import unnamed.PreferenceKey;

/** Continuation state for LlmQuotaChecker.isQuotaExhausted. */
public final class TimedValueContinuation extends ContinuationImpl {
    public Object result;
    public PreferenceKey cachedValue;
    public long timestamp;
    public int label;
    public final LlmQuotaChecker owner;

    public TimedValueContinuation(LlmQuotaChecker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters isQuotaExhausted with a null first argument and this object, after setting the
        // sign bit of label.
        return this.owner.isQuotaExhausted(null, this);
    }
}

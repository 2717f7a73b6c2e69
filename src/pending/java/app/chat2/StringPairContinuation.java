/*
 * Keeps two strings, the resumed value and the label of updateChatTitle, and re-enters it on
 * resume.
 */
package app.chat2;

import continuation.ContinuationImpl;

/** Continuation state for UpdateChatTitleUseCase.updateChatTitle. */
public final class StringPairContinuation extends ContinuationImpl {
    public Object result;
    public String secondText;
    public String firstText;
    public int label;
    public final UpdateChatTitleUseCase owner;

    public StringPairContinuation(UpdateChatTitleUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry, and label has its sign bit set first.
        return this.owner.updateChatTitle(null, null, this);
    }
}

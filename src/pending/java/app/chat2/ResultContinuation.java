/*
 * Holds FileActionSuggestions.loadFileActionPrompts' state across a suspension and calls it again
 * with itself on resume.
 */
package app.chat2;

import continuations.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final FileActionSuggestions owner;
    public Object result;
    public int state;

    public ResultContinuation(FileActionSuggestions owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // ORing with Integer.MIN_VALUE sets the resume flag; 0 becomes 0x80000000.
        this.state |= Integer.MIN_VALUE;
        return owner.loadFileActionPrompts(this);
    }
}

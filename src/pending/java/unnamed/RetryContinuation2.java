/*
 * Continuation for CmsContentRepository.getOrInit that stores the resume value and re-enters
 * getOrInit with itself.
 */
package unnamed;

import kotlin.Result;

public final class RetryContinuation2 extends Continuation3 {
    public CmsSectionKey flow;
    public Object result;
    public int label;
    public final CmsContentRepository this$0;

    public RetryContinuation2(CmsContentRepository cmsContentRepository, Continuation2<? super RetryContinuation2> continuation) {
        super((Continuation2) continuation);
        this.this$0 = cmsContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells getOrInit to resume this continuation instead of
        // starting afresh.
        this.label |= Integer.MIN_VALUE;
        Object orInit = this.this$0.getOrInit(null, this);
        // A suspension marker passes straight through; any other value is boxed as a Result.
        if (orInit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return orInit;
        }
        return Result.box_impl(orInit);
    }
}

/*
 * Single-argument suspend lambda that asks the view model to show the attachment picker for a
 * fixed index. invoke builds a fresh copy through create with the supplied continuation and runs
 * that copy's invokeSuspend at once. That body rethrows a failed result, then sends
 * ShowAttachmentPickerAction with index and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerCoroutine extends ArityLambda implements Function1 {
    public final CreativeLabViewModel owner;
    public final int index;

    public OwnerCoroutine(CreativeLabViewModel creativeLabViewModel, int n, Continuation2<? super OwnerCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.owner = creativeLabViewModel;
        this.index = n;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new OwnerCoroutine(this.owner, this.index, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((OwnerCoroutine) this.create((Continuation2) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        this.owner.sendAction(
                new CreativeLabViewModel.CreativeLabAction.ShowAttachmentPickerAction(this.index)
        );
        return Unit.INSTANCE;
    }
}

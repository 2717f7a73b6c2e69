/*
 * Suspend lambda that writes the stored text into the owner's text store. invoke makes a fresh
 * copy for the given continuation through create and runs its body at once. The body rethrows a
 * failed result, sets the text and returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTextCoroutine extends ArityLambda implements Function2 {
    public final String text;
    public final TextStoreOwner owner;

    public SetTextCoroutine(TextStoreOwner owner, String text, Continuation2<? super SetTextCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SetTextCoroutine(this.owner, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetTextCoroutine) create((CoroutineScope2) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextStore store = this.owner.store;
        String text = this.text;
        ((DefaultTextStore) store).setText(text);
        return Unit.INSTANCE;
    }
}

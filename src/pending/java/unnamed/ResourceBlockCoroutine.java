/*
 * Runs a caller's block against a statement prepared from query text on the owner's connection, as
 * a one-argument suspend lambda. invoke creates a fresh copy bound to the given continuation and
 * runs its body at once with Unit. The body prepares the statement, hands it to the block and
 * closes it before returning the block's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourceBlockCoroutine extends ArityLambda implements Function1 {

    public final ResourceOwner owner;
    public final String query;
    public final Function1 block;

    public ResourceBlockCoroutine(ResourceOwner owner, String query, Function1<? super SqliteStatement, Object> block, Continuation2<? super ResourceBlockCoroutine> continuation) {
        super(1, (Continuation2) continuation);
        this.owner = owner;
        this.query = query;
        this.block = block;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        // Copies owner, query and block into a new instance, so each invocation gets its own
        // continuation.
        return new ResourceBlockCoroutine(this.owner, this.query, this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ResourceBlockCoroutine) create((Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any statement is prepared.
        ResultKt.throwOnFailure(result);
        SqliteStatement statement = this.owner.connection.prepare(this.query);
        Object blockResult;
        // Runs the block and always closes the statement, passing on any failure
        try {
            blockResult = this.block.invoke(statement);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                InlineSupport.closeFinally(statement, e);
            }
        }
        // Reached only when the block returned normally, so no failure is attached to the close.
        InlineSupport.closeFinally(statement, null);
        return blockResult;
    }
}

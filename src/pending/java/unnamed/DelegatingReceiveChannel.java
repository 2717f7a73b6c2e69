/*
 * Coroutine job that is also a message channel and forwards each channel operation, including
 * send, receive, close, iteration and select clauses, to a wrapped channel while keeping its own
 * job lifecycle. Cancellation is where the two meet: cancel replaces a null cause with a
 * CancelledJobException and hands it to cancelInternal. cancelInternal turns that into a
 * CancellationException, cancels the delegate with it and then finishes this job's own
 * cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class DelegatingReceiveChannel extends CoroutineBase implements MessageChannel {
    public final MessageChannel delegate;

    public DelegatingReceiveChannel(CoroutineContext coroutineContext, MessageChannel delegate, boolean initParentJob, boolean active) {
        super(coroutineContext, initParentJob, active);
        this.delegate = delegate;
    }

    @Override // unnamed.MessageChannel
    public final void onClose(Function1 handler) {
        this.delegate.onClose(handler);
    }

    @Override // unnamed.MessageChannel
    public final Object receiveOrClosed(SuspendFrame frame) {
        return this.delegate.receiveOrClosed(frame);
    }

    @Override // unnamed.MessageChannel
    public final void cancel(CancellationException cancellationException) {
        // Once this job is cancelled, further cancel calls return here without touching the
        // delegate again.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced with a CancelledJobException built from this job's
        // cancellationMessage() and this job.
        cancelInternal(cancellationException == null ? new CancelledJobException(cancellationMessage(), null, this) : cancellationException);
    }

    @Override // unnamed.MessageChannel
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override // unnamed.MessageChannel
    public final ChannelClause receiveClause() {
        return this.delegate.receiveClause();
    }

    @Override // unnamed.MessageChannel
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override // unnamed.MessageChannel
    public final Object receive(SuspendFrame frame) {
        Object result = this.delegate.receive(frame);
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }

    @Override // unnamed.MessageChannel
    public final ChannelClause receiveOrClosedClause() {
        return this.delegate.receiveOrClosedClause();
    }

    @Override // unnamed.MessageChannel
    public final ReceiveIterator iterator() {
        return this.delegate.iterator();
    }

    @Override // unnamed.MessageChannel
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override // unnamed.MessageChannel
    public final Object send(SendContext context, Object obj) {
        return this.delegate.send(context, obj);
    }

    @Override // unnamed.MessageChannel
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override // unnamed.CoroutineBase
    public final void cancelInternal(CancellationException cancellationException) {
        // The cause is passed through ActiveJob.toCancellationException with this job before it is
        // used.
        CancellationException cancellation = ActiveJob.toCancellationException(this, cancellationException);
        // The delegate is cancelled first and this job finishes second, and both receive the same
        // exception instance.
        this.delegate.cancel(cancellation);
        finishCancellation(cancellation);
    }
}

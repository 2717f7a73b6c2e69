/*
 * Base class for a source stream that passes timeout, read and close straight to a wrapped
 * SourceStream, so subclasses override only the calls they intercept. The delegate is fixed at
 * construction and exposed through two accessors.
 */
package unnamed;

public abstract class ForwardingSource implements SourceStream
{
    private final SourceStream delegate;

    public ForwardingSource(final SourceStream delegate) {
        // getClass forces a NullPointerException for a null delegate at construction rather than
        // at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @DeprecatedMember
    public final SourceStream _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public TimeoutPolicy timeout() {
        return this.delegate.timeout();
    }

    @Override
    public long read(final SegmentBuffer sink, final long n) {
        // The same null check applies to the sink; n is handed on unchecked.
        sink.getClass();
        return this.delegate.read(sink, n);
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        }
        catch (Throwable throwable) {
            // Any throwable from the delegate's close, checked or not, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final SourceStream delegate() {
        return this.delegate;
    }

    @Override
    public String toString() {
        // Uses the runtime subclass name, so a subclass Foo wrapping d prints as Foo(d).
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

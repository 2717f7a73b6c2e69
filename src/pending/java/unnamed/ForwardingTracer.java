/*
 * Decorator base that passes each stream tracing event, with its arguments unchanged, to the
 * tracer returned by delegate(), which subclasses supply. delegate() is called afresh for every
 * event, so a subclass may hand out a different tracer over time. All event methods except
 * streamClosed are final; toString reports the current delegate.
 */
package unnamed;

public abstract class ForwardingTracer extends StreamTracerBase {
    @Override
    public final void outboundMessage(int i) {
        delegate().outboundMessage(i);
    }

    @Override
    public final void outboundMessageSent(int i, long j) {
        delegate().outboundMessageSent(i, j);
    }

    @Override
    public final void outboundWireSize(long j) {
        delegate().outboundWireSize(j);
    }

    @Override
    public final void outboundUncompressedSize(long j) {
        delegate().outboundUncompressedSize(j);
    }

    @Override
    public final void inboundMessage(int i) {
        delegate().inboundMessage(i);
    }

    @Override
    public void streamClosed(ErrorType2 error) {
        delegate().streamClosed(error);
    }

    /**
     * Each forwarding method calls straight into the result, so a null return throws
     * NullPointerException on the first event.
     */
    public abstract StreamTracerBase delegate();

    @Override
    public final void inboundMessageRead(int i, long j, long j2) {
        delegate().inboundMessageRead(i, j, j2);
    }

    @Override
    public final void inboundWireSize(long j) {
        delegate().inboundWireSize(j);
    }

    @Override
    public final void inboundUncompressedSize(long j) {
        delegate().inboundUncompressedSize(j);
    }

    @Override
    public final void createPendingStream() {
        delegate().createPendingStream();
    }

    @Override
    public final void outboundHeaders() {
        delegate().outboundHeaders();
    }

    @Override
    public final void inboundTrailers(ErrorContext errorContext) {
        delegate().inboundTrailers(errorContext);
    }

    @Override
    public final void inboundHeaders() {
        delegate().inboundHeaders();
    }

    @Override
    public final void streamCreated(StreamAttributes attributes, ErrorContext errorContext) {
        delegate().streamCreated(attributes, errorContext);
    }

    @Override
    public final String toString() {
        ToStringHelpers.Helper helper = ToStringHelpers.of(this);
        // The delegate is looked up again here, so the text reflects whichever tracer is current.
        helper.add(delegate(), "delegate");
        return helper.toString();
    }
}

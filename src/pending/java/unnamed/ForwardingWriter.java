/*
 * An abstract decorator for a FrameSink that sends each call straight to a wrapped sink. Only
 * ping, settings and dataBuffer are left non-final, so subclasses can change those three. Every
 * other method is final and always delegates without change. The wrapper keeps no state apart from
 * the delegate reference.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ForwardingWriter implements FrameSink {
    public final FrameSink delegate;

    public ForwardingWriter(FrameSink delegate) {
        // The delegate is checked once here, and every forwarding method then uses it with no
        // further check.
        Checks.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void ping(int payload1, int payload2, boolean ack) throws IOException {
        this.delegate.ping(payload1, payload2, ack);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    @Override
    public void settings(FrameSettings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public final void writeBytes(FrameCode source, byte[] data) throws IOException {
        // Passes the code and the bytes on unchanged, with no copy or check at this layer.
        this.delegate.writeBytes(source, data);
    }

    @Override
    public final void ackSettings(FrameSettings settings) throws IOException {
        this.delegate.ackSettings(settings);
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public void dataBuffer(int streamId, FrameCode data) throws IOException {
        this.delegate.dataBuffer(streamId, data);
    }

    @Override
    public final void data(boolean outFinished, int streamId, ByteChunk source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public final void synReply(int streamId, List list, boolean outFinished) throws IOException {
        this.delegate.synReply(streamId, list, outFinished);
    }
}

/*
 * Forwards each InputStream call to a delegate. An IOException thrown by read or skip is stored in
 * lastError before it is rethrown, so a caller can check afterwards whether the stream failed.
 * markSupported reports true without asking the delegate, and mark and reset pass straight
 * through.
 */
package app.imageloader;

import Eb.A_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque pool;
    /**
     * No constructor sets this, so it must be assigned before any call; until then each method
     * throws a NullPointerException.
     */
    public A_2 delegate;
    /**
     * Holds the latest failure from read or skip. Later successful reads do not clear it.
     */
    public IOException lastError;

    static {
        ArrayDeque arrayDeque = new ArrayDeque<>(0);
        pool = arrayDeque;
    }

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        // Failures from available, close, mark and reset are not recorded in lastError; only read
        // and skip failures are.
        this.delegate.close();
    }

    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException iOException) {
            this.lastError = iOException;
            throw iOException;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException iOException) {
            this.lastError = iOException;
            throw iOException;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException iOException) {
            this.lastError = iOException;
            throw iOException;
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException iOException) {
            this.lastError = iOException;
            throw iOException;
        }
    }
}

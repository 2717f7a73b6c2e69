/*
 * Writes a long value into a reused 8-byte buffer so it can be fed to a message digest as part of
 * a disk cache key, and also hands that buffer back on request.
 */
package image2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import load.CacheKeyUpdater;

public final class LongKey implements CacheKeyUpdater, com.bumptech.glide.load.data.f_2 {
    public final ByteBuffer buffer;

    public LongKey(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public LongKey() {
        this.buffer = ByteBuffer.allocate(8);
    }

    @Override
    public void updateDiskCacheKey(byte[] buffer, Object data, MessageDigest messageDigest) {
        // The data must be a Long; anything else fails the cast.
        Long value = (Long) data;
        messageDigest.update(buffer);
        // The buffer is shared between calls, so access is locked while it is rewound and
        // overwritten.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            // Rewinding first makes putLong fill bytes 0–7, so the digest gets the given key bytes
            // followed by exactly the 8 bytes of the value.
            messageDigest.update(this.buffer.putLong(value.longValue()).array());
        }
    }

    /**
     * Rewinds the buffer and returns it.
     */
    @Override
    public Object a() {
        ((Buffer) buffer).position(0);
        // Returned at position 0 so the reader starts from the first byte.
        return buffer;
    }

    @Override
    public void b() {

    }
}

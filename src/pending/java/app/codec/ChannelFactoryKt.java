/*
 * Builds a channel from a capacity code and an overflow policy, returning either an a_2 or a
 * BufferedChannel. The capacity picks the branch: -2 and -1 are special codes, 0 and
 * Integer.MAX_VALUE each have their own case, and any other value is used as the capacity itself.
 */
package app.codec;

import app.channels.BufferedChannel;
import app.channels.ChannelCapacities;
import app.channels.ChannelCompanion;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFactoryKt {
    public static kotlinx.coroutines.channels.a_2 createChannel$default(int i, int i2, BufferOverflow bufferOverflow) {
        // Bit 2 of i2 marks the overflow argument as defaulted, so it becomes SUSPEND; for example
        // (5, 2, null) ends as new a_2(null, 5), while (5, 0, DROP_LATEST) gives
        // BufferedChannel(5, DROP_LATEST, null).
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (i == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                Object ignored = kotlinx.coroutines.channels.a_2.n;
                ChannelCompanion.INSTANCE.getClass();
                int capacity = ChannelCapacities.BUFFERED_CAPACITY;
                return new kotlinx.coroutines.channels.a_2(null, capacity);
            }
            return new BufferedChannel(1, bufferOverflow, null);
        }
        // With SUSPEND, -1 gives a one-slot channel that drops the oldest element; any other
        // policy throws.
        if (i == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        if (i != 0) {
            // Integer.MAX_VALUE ignores the overflow policy and always yields an a_2 of that
            // capacity.
            return i != Integer.MAX_VALUE
                    ? bufferOverflow == BufferOverflow.SUSPEND
                    ? new kotlinx.coroutines.channels.a_2(null, i)
                    : new BufferedChannel(i, bufferOverflow, null)
                    : new kotlinx.coroutines.channels.a_2(null, Integer.MAX_VALUE);
        }
        return bufferOverflow == BufferOverflow.SUSPEND
                ? new kotlinx.coroutines.channels.a_2(null, 0)
                : new BufferedChannel(1, bufferOverflow, null);
    }
}

/*
 * Releases a direct buffer's memory through a cleaner method handle. unmap logs an error and
 * returns for a buffer that is not direct or not an instance of bufferClass. Otherwise it runs
 * PrivilegedUnmapAction inside AccessController.doPrivileged. A Throwable returned from that call
 * is rethrown when ThrowableUtils judges it fatal and is otherwise logged as a warning.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.nio.ByteBuffer;
import java.security.AccessController;

public final class BufferUnmapper {

    public final Class bufferClass;
    public final MethodHandle cleanerHandle;

    public BufferUnmapper(Class bufferClass, MethodHandle cleanerHandle) {
        this.bufferClass = bufferClass;
        this.cleanerHandle = cleanerHandle;
    }

    public final void unmap(ByteBuffer buffer) {
        boolean enabled = UnmapSupport.ENABLED;
        if (!buffer.isDirect()) {
            NativeLibrary.error("unmapping only works with direct buffers");
            return;
        }
        Class bufferClass = this.bufferClass;
        if (!bufferClass.isInstance(buffer)) {
            NativeLibrary.error("buffer is not an instance of ".concat(bufferClass.getName()));
            return;
        }
        // The action reports a failure by returning the Throwable rather than throwing it; a null
        // result skips both branches below.
        Throwable doPrivileged = (Throwable)AccessController.doPrivileged(new PrivilegedUnmapAction(0, this.cleanerHandle, buffer));
        if (doPrivileged != null) {
            if (ThrowableUtils.isFatal(doPrivileged)) {
                ThrowableUtils.rethrow(doPrivileged);
                throw null;
            }
            AuthFlowSupport.warn("Unable to unmap the mapped buffer", doPrivileged);
        }
    }
}

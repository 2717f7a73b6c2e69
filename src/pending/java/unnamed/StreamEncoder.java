/*
 * Copies an InputStream into a file through a byte array borrowed from the array pool and returns
 * whether the copy finished. Read and write failures are logged at debug level and not thrown.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements DataEncoder {
    private static final String TAG = "StreamEncoder";
    public final ByteArrayPool arrayPool;

    public StreamEncoder(ByteArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(Object object, File file, Options2 options) {
        InputStream stream = (InputStream) object;
        SizedArrayPool pool = (SizedArrayPool) this.arrayPool;
        // The array is requested for size 65536 and is given back to the pool in the finally block
        // whatever happens.
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        int read;
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                read = stream.read(buffer);
                // -1 marks end of stream; each write covers only the bytes just read, which can be
                // fewer than the array holds.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // success is set only after close succeeds, so a failure while closing still reports
            // false.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // After a successful copy this second close has no effect; its IOException, like one
            // after a failed copy, is swallowed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }
}

/*
 * Decodes run-length data. A length byte from 0 to 127 copies the next n + 1 bytes, a byte from
 * 129 to 255 repeats the next byte 257 - n times, and 128 or end of input stops decoding and
 * returns a FilterResult for the given params. Encoding only logs a warning and writes nothing.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

public final class RunLengthDecodeFilter extends StreamFilter {
    @Override // unnamed.StreamFilter
    public final FilterResult decode(InputStream inputStream, OutputStream outputStream, FilterParams filterParams, int i) {
        try {
            byte[] bArr = new byte[128];
            while (true) {
                int i4 = inputStream.read();
                // 128 marks the end of data
                if (i4 != -1 && i4 != 128) {
                    int i8 = 0;
                    if (i4 <= 127) {
                        // literal run of i4 + 1 bytes
                        int i5 = i4 + 1;
                        int i6;
                        for (; i5 > 0; i5 -= i6) {
                            i6 = inputStream.read(bArr, 0, i5);
                            if (i6 == -1) {
                                break;
                            }
                            outputStream.write(bArr, 0, i6);
                        }
                        continue;
                    }
                    // next byte repeated 257 - i4 times
                    int i7 = inputStream.read();
                    if (i7 != -1) {
                        for (; i8 < 257 - i4; i8++) {
                            outputStream.write(i7);
                        }
                        continue;
                    }
                }
                return new FilterResult(filterParams);
            }
        } catch (Throwable th) {
            // Checked exceptions from the streams pass through unwrapped via the generic rethrow.
            throw rethrow(th);
        }
    }

    @Override // unnamed.StreamFilter
    public final void encode(ByteSource byteSource, OutputStream outputStream, EncodeParams encodeParams) {
        Log.w("PdfBox-Android", "RunLengthDecodeFilter.encode is not implemented yet, skipping this stream.");
    }

    /**
     * The unchecked cast lets a checked Throwable escape a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

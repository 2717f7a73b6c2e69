/*
 * Presents a seekable input stream to Android media APIs as a MediaDataSource of unknown size.
 * readAt tracks the stream offset in position, so reads that continue where the last one ended
 * need no seek. An IOException, or a read returning a negative count, sets position to -1, which
 * forces a seek on the next request.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public class SeekableMediaDataSource extends MediaDataSource {
    public long position;
    public final MetadataReader.SeekableInputStream source;

    public SeekableMediaDataSource(MetadataReader reader, MetadataReader.SeekableInputStream inputStream) {
        this.source = inputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource callers that the total size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        // A zero-length request returns 0 before the offset is checked at all.
        if (i2 == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        try {
            if (this.position != j) {
                long j3 = this.position;
                // Offsets at or past position plus the available byte count fail. For example,
                // position 100 with 50 available rejects any offset of 150 or more. When position
                // is -1 the check is skipped and the seek is attempted.
                if (j3 >= 0 && j >= j3 + this.source.stream.available()) {
                    return -1;
                }
                MetadataReader.SeekableInputStream seekableStream = this.source;
                seekableStream.seek(j);
                this.position = j;
            }
            MetadataReader.SeekableInputStream seekableStream2 = this.source;
            // The request is capped at the available count, so a read may return fewer bytes than
            // asked.
            int read = seekableStream2.read(bArr, i, i2 > seekableStream2.stream.available() ? seekableStream2.stream.available() : i2);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        this.position = -1L;
        return -1;
    }
}

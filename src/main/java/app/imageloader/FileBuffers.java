/*
 * Moves file and stream contents into NIO byte buffers and back. mapFile maps a whole file
 * read-only, readToByteBuffer drains a stream into a direct buffer, and writeBufferToFile writes a
 * buffer from index 0. readToByteBuffer borrows a 16 KB scratch array from sharedBuffer and puts
 * it back afterwards; a call that finds the slot empty allocates its own array.
 */
package app.imageloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    // reusable read buffer shared between calls
    public static final AtomicReference<byte[]> sharedBuffer = new AtomicReference<>();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            long length = file.length();
            // One mapping can span at most Integer.MAX_VALUE bytes, and empty files are refused,
            // so the mapped length is always between 1 and 2^31-1.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            // load() asks for the mapping to be paged in now. The mapping stays valid after the
            // channel and file are closed in the finally block.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static ByteBuffer readToByteBuffer(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        AtomicReference<byte[]> reference = FileBuffers.sharedBuffer;
        // getAndSet(null) gives this call sole use of the array. A call running at the same time
        // sees null and allocates its own 16384-byte array.
        byte[] andSet = reference.getAndSet(null);
        if (andSet == null) {
            andSet = new byte[16384];
        }
        while (true) {
            int read = inputStream.read(andSet);
            if (read < 0) {
                break;
            }
            outputStream.write(andSet, 0, read);
        }
        // Returns the array for the next call. If another call returned its array first, this one
        // replaces it.
        reference.set(andSet);
        byte[] bytes = outputStream.toByteArray();
        // put leaves the position at the end, so the rewind makes the copied bytes readable from
        // index 0. The limit equals capacity, which is the byte count.
        return FileBuffers.rewindBuffer(ByteBuffer.allocateDirect(bytes.length).put(bytes));
    }

    public static ByteBuffer rewindBuffer(ByteBuffer byteBuffer) {
        // Only the position moves to 0. The limit is kept, so the readable range becomes 0 to
        // limit.
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    public static void writeBufferToFile(ByteBuffer byteBuffer, File file) throws IOException {
        // Writing always starts at index 0, whatever position the caller left, and runs to the
        // buffer's limit.
        FileBuffers.rewindBuffer(byteBuffer);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // "rw" creates the file if it is missing and does not truncate an existing one. Bytes
            // past the written length from a longer earlier file therefore remain.
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // force(false) flushes the file content to storage without also forcing metadata
            // updates.
            fileChannel.force(false);
            // The explicit closes let a close failure surface as an IOException. The finally block
            // repeats them quietly for the case where write or force threw.
            fileChannel.close();
            randomAccessFile.close();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }
}

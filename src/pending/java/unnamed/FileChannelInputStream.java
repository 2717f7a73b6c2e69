/*
 * Input stream over a file channel that reads through a direct byte buffer kept in read mode.
 * fillBuffer refills the buffer from the channel only once it is empty, and read, available and
 * skip all take data from it under the object's lock. Instances come from the Builder, which
 * either supplies a channel or has its path opened for reading; the deprecated constructors build
 * such a Builder, with a default size of 8192. Closing shuts the channel and frees the direct
 * buffer through the shared cleaner when one exists.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public final class FileChannelInputStream extends InputStream {
   public static final int END = 0;
   public final FileChannel channel;
   public final ByteBuffer buffer;

   @Override
   public final int read() throws IOException {
      synchronized (this) {
         if (this.fillBuffer()) {
            // Masking with 0xff turns the signed byte into 0..255, so a byte of -1 comes back as
            // 255 and is not mistaken for end of stream.
            return this.buffer.get() & 0xff;
         }
      }
      // Reached only when fillBuffer reports that no more data is available.
      return -1;
   }

   @Deprecated
   public FileChannelInputStream(Path path, int bufferSize) {
      this(createBuilder(path, bufferSize));
   }

   private static FileChannelInputStream.Builder createBuilder(Path path, int bufferSize) {
      FileChannelInputStream.Builder builder = new FileChannelInputStream.Builder();
      builder.setPath(path);
      builder.setBufferSize(bufferSize);
      return builder;
   }

   public FileChannelInputStream(FileChannelInputStream.Builder builder, BuilderAccess access) {
      this(builder);
   }

   @Deprecated
   public FileChannelInputStream(File file) {
      this(file, 8192);
   }

   @Deprecated
   public FileChannelInputStream(File file, int bufferSize) {
      this(file.toPath(), bufferSize);
   }

   @Deprecated
   public FileChannelInputStream(Path path) {
      this(path, 8192);
   }

   private FileChannelInputStream(FileChannelInputStream.Builder builder) {
      try {
         FileChannel channel = builder.channel;
         // A channel set on the builder is used as given; otherwise the path is opened read-only.
         this.channel = channel == null ? FileChannel.open(builder.getPath(), StandardOpenOption.READ) : channel;
         this.buffer = ByteBuffer.allocateDirect(builder.getBufferSize());
         ((Buffer) this.buffer).flip();
      } catch (Throwable e) {
         // Any failure, including a checked IOException from open, is rethrown unchanged without
         // being declared.
         throw sneakyThrow(e);
      }
   }

   public final boolean fillBuffer() throws IOException {
      if (!this.channel.isOpen()) {
         // false is returned only if fail comes back without throwing.
         Preconditions2.fail("Closed");
         return false;
      } else if (!this.buffer.hasRemaining()) {
         ((Buffer) this.buffer).clear();

         int read;
         // A zero-byte read is retried until the channel yields at least one byte or returns -1.
         do {
            read = this.channel.read(this.buffer);
         } while (read == 0);

         ((Buffer) this.buffer).flip();
         // After the flip, a -1 read leaves the buffer empty and false is returned; a read of 100
         // leaves 100 bytes remaining and returns true.
         return read >= 0;
      } else {
         return true;
      }
   }

   @Override
   public final synchronized int available() throws IOException {
      // A closed channel reports 0 without reaching fillBuffer.
      return !this.channel.isOpen() ? 0 : (!this.fillBuffer() ? 0 : this.buffer.remaining());
   }

   @Override
   public final synchronized void close() throws IOException {
      try {
         this.channel.close();
      } finally {
         // The finally block frees the buffer even when closing the channel throws.
         ByteBuffer buffer = this.buffer;
         if (buffer.isDirect()) {
            DirectBufferCleaner cleaner = DirectBufferCleaners.cleaner;
            if (cleaner != null) {
               try {
                  cleaner.clean(buffer);
               } catch (Exception e) {
                  // If the channel close also threw, this exception replaces that one.
                  throw new IllegalStateException("Failed to clean direct buffer.", e);
               }
            }
         }
      }
   }

   @Override
   public final int read(byte[] bytes, int offset, int length) throws IOException {
      synchronized (this) {
         // Bounds are checked before the length test, so bad bounds fail even when length is 0.
         Preconditions3.checkRange(offset, length, bytes);
         if (length != 0) {
            if (!this.fillBuffer()) {
               return -1;
            }
            // Returns at most what is buffered, so a call can return fewer bytes than asked before
            // end of stream; asking for 500 with 120 buffered returns 120.
            int count = Math.min(length, this.buffer.remaining());
            this.buffer.get(bytes, offset, count);
            return count;
         }
      }
      return 0;
   }

   @Override
   public final long skip(long count) throws IOException {
      synchronized (this) {
         if (count <= 0L) {
            return 0L;
         }
         ByteBuffer buffer = this.buffer;
         // When the buffer holds enough, only its position moves: with 50 remaining, a count of 30
         // advances the position by 30.
         if ((long) buffer.remaining() >= count) {
            ((Buffer) buffer).position(buffer.position() + (int) count);
            return count;
         }
         // Otherwise the buffered bytes count as skipped and the rest comes from moving the
         // channel position, capped at the file size; 50 buffered, count 200 and 100 bytes left in
         // the file give 50 + 100 = 150.
         long skippedFromBuffer = buffer.remaining();
         long toSkip = count - skippedFromBuffer;
         // Discard whatever is left in the buffer, then move the channel forward
         ((Buffer) this.buffer).position(0);
         ((Buffer) this.buffer).flip();
         FileChannel channel = this.channel;
         long position = channel.position();
         long size = channel.size();
         long left = size - position;
         if (toSkip > left) {
            channel.position(size);
            toSkip = left;
         } else {
            channel.position(position + toSkip);
         }
         return skippedFromBuffer + toSkip;
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * A channel set here is used instead of opening the path.
    */
   public static class Builder extends StreamBuilder {
      public FileChannel channel;

      @Override
      public final Object get() {
         return new FileChannelInputStream(this);
      }
   }
}

/*
 * File-backed data stream that reads through a BufferedRandomAccessFile with a 16384-byte buffer
 * and keeps the File for length queries and separate input streams. Checked IOExceptions are
 * rethrown unchecked. After close nulls the handle, any read, seek or position call throws
 * NullPointerException, while getLength and openInputStream still work from the File.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class RandomAccessFileSource extends DataStream {
   public BufferedRandomAccessFile randomAccess = null;
   public File file = null;

   @Override
   public final InputStream openInputStream() {
      try {
         // Each call opens a new stream at the start of the file, independent of the random-access
         // position.
         return new FileInputStream(this.file);
      } catch (Throwable e){
         throw rethrow(e);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      return this.randomAccess.read(buffer, offset, length);
   }

   public RandomAccessFileSource(String path, String mode) throws FileNotFoundException {
      this(new File(path), mode);
   }

   public RandomAccessFileSource(File files, String mode) throws FileNotFoundException {
      this.randomAccess = new BufferedRandomAccessFile(files, mode, 16384);
      this.file = files;
   }

   @Override
   public final int readUnsignedShort() {
      try {
         return this.randomAccess.readUnsignedShort();
      } catch (Throwable e){
         throw rethrow(e);
      }
   }

   @Override
   public final long getPosition() {
      return this.randomAccess.getFilePointer();
   }

   @Override
   public final void close() throws IOException {
      // The null check makes repeated close calls do nothing.
      if (this.randomAccess != null) {
         this.randomAccess.close();
         this.randomAccess = null;
      }
   }

   @Override
   public final long getLength() {
      // The length comes from the file system, not from the open handle.
      return this.file.length();
   }

   @Override
   public final int read() {
      return this.randomAccess.read();
   }

   @Override
   public final short readShort() {
      try {
         return this.randomAccess.readShort();
      } catch (Throwable e){
         throw rethrow(e);
      }
   }

   @Override
   public final void seek(long offset) {
      this.randomAccess.seek(offset);
   }

   @Override
   public final long readLong() {
      try {
         return this.randomAccess.readLong();
      } catch (Throwable e){
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

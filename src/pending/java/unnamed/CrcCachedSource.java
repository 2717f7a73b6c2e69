/*
 * Source that hashes by content but compares by identity. hashCode reads the entire stream of the
 * inherited source once, keeps its CRC-32 in cachedCrc and reuses it on later calls. If reading
 * fails, the exception goes to ConfigurableFactory.failWithCause, 0 is returned and nothing is
 * cached, so the next call reads again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public class CrcCachedSource extends StreamSource {
   public Long cachedCrc;

   public CrcCachedSource(SourceHandle handle) throws IOException {
      super(handle);
   }

   public CrcCachedSource() {
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      if (this.cachedCrc == null) {
         // the checksum of the whole stream is computed once and cached
         try (InputStream stream = this.source.openStream()) {
            Tag tag = ByteHelper.tag;
            CRC32 crc = new CRC32();
            byte[] buffer = new byte[4096];

            while(true) {
               int read = stream.read(buffer);
               if (read == -1) {
                  break;
               }

               // A zero-length read adds nothing to the checksum, and the loop simply reads again.
               if (read > 0) {
                  crc.update(buffer, 0, read);
               }
            }

            this.cachedCrc = crc.getValue();
         } catch (IOException e) {
            ConfigurableFactory.failWithCause(e);
            return 0;
         }
      }

      // A CRC-32 fits in 32 bits, so Long.hashCode returns its low half unchanged: 0x89ABCDEF
      // becomes the int 0x89ABCDEF.
      return this.cachedCrc.hashCode();
   }
}

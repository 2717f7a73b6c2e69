/*
 * Reads a UTF-16LE string that is preceded by a four-byte character count, stores it in
 * destination.second and returns how many bytes it consumed.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class Utf16StringReader {

   public NamedValue first;
   public NamedValue second;
   public NamedValue third;
   public NamedValue fourth;
   public NamedValue fifth;
   public NamedValue sixth;

    /**
     * For example, a count of 3 at offset 0 decodes bytes 4 to 9 and returns 10.
     */
    public static int readString(byte[] data, int offset, NamedValue destination) {
        int bytesRead = 0;
             // Fewer than four bytes left returns 0, and destination is not touched.
             if (data.length < offset + 4) {
                 return 0;
             } else {
                 StringBuilder sb = new StringBuilder();
                 // Masking the read int with 0xFFFFFFFF treats the count as unsigned.
                 long numCharacters = ByteReader.readInt(offset, data) & 4294967295L;
                 if (numCharacters < 0L) {
                     throw new StringReadException("too few chars to read");
                 } else if (numCharacters != 4294967295L) {
                     if (numCharacters > 4294967295L) {
                         throw new StringReadException("too many chars to read");
                     } else {
                         int numBytes = (int)numCharacters * 2;
                         // Throws if the declared characters would run past the end of data.
                         if (offset + 4 + numBytes > data.length) {
                             throw new StringReadException("trying to read beyond data length: offset=" + (offset + 4) + ", numBytes=" + numBytes + ", data.length=" + data.length);
                         } else {
                             sb.append(new String(data, offset + 4, numBytes, StandardCharsets.UTF_16LE));
                             bytesRead = numBytes + 4;
                         }
                     }
                 }

                 String last = sb.toString();
                 destination.second=last;
                 return bytesRead;
             }
         }

}

/*
 * Parses a font name table from a BinaryReader into nested maps keyed by name ID, platform ID,
 * encoding ID and language ID, then derives familyName from them. run reads the header and the
 * fixed-size records, decodes each record's string with a charset chosen from its platform and
 * encoding, builds the maps and finally sets cancelled. findName looks up one string by the four
 * keys; calling it before run fails because nameTable is still null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NameTableReader extends StreamTask {
   public ArrayList records;
   public HashMap nameTable;
   public String familyName;

   public NameTableReader(StreamContext context) {
      super(context);
      this.familyName = null;
   }

   @Override
   public final void run(StreamContext context, BinaryReader reader) {
      // The first and third header values are read only to move the reader forward; the second is
      // the record count.
      reader.readUnsignedShort();
      int count = reader.readUnsignedShort();
      reader.readUnsignedShort();
      this.records = new ArrayList(count);

      for(int i = 0; i < count; ++i) {
         NameRecord nameRecord = new NameRecord();
         nameRecord.platformId = reader.readUnsignedShort();
         nameRecord.encodingId = reader.readUnsignedShort();
         nameRecord.languageId = reader.readUnsignedShort();
         nameRecord.nameId = reader.readUnsignedShort();
         nameRecord.length = reader.readUnsignedShort();
         nameRecord.offset = reader.readUnsignedShort();
         this.records.add(nameRecord);
      }

      Iterator recordIterator = this.records.iterator();

      // Strings are read in a second pass, after every record is known, because their position
      // depends on count: with count 3, a record at offset 10 is read at startTime + 52.
      while(recordIterator.hasNext()) {
         NameRecord nameRecord = (NameRecord)recordIterator.next();
         // A record whose offset is greater than endTime keeps a null value, which findName then
         // returns just as it does for a missing entry.
         if (nameRecord.offset > this.endTime) {
            nameRecord.value = null;
         } else {
            // string storage starts after the 6-byte header and the 12-byte records
            reader.seek(this.startTime + 6L + count * 12 + nameRecord.offset);
            int platformId = nameRecord.platformId;
            int encodingId = nameRecord.encodingId;
            Charset charset = CharsetIds.FALLBACK;
            // A record that matches none of these branches keeps CharsetIds.FALLBACK, including
            // platform 2 with an encoding other than 0 or 1.
            if (platformId == 3 && (encodingId == 0 || encodingId == 1)) {
               charset = CharsetIds.UNICODE;
            } else if (platformId == 0) {
               charset = CharsetIds.UNICODE;
            } else if (platformId == 2) {
               if (encodingId == 0) {
                  charset = CharsetIds.ISO_BASIC;
               } else if (encodingId == 1) {
                  charset = CharsetIds.ISO_EXTENDED;
               }
            }

            nameRecord.value = reader.readString(nameRecord.length, charset);
         }
      }

      this.nameTable = new HashMap(this.records.size());
      Iterator tableIterator = this.records.iterator();

      while(tableIterator.hasNext()) {
         NameRecord nameRecord = (NameRecord)tableIterator.next();
         HashMap byPlatform = (HashMap)this.nameTable.get(nameRecord.nameId);
         if (byPlatform == null) {
            byPlatform = new HashMap();
            this.nameTable.put(nameRecord.nameId, byPlatform);
         }

         HashMap byEncoding = (HashMap)byPlatform.get(nameRecord.platformId);
         if (byEncoding == null) {
            byEncoding = new HashMap();
            byPlatform.put(nameRecord.platformId, byEncoding);
         }

         HashMap byLanguage = (HashMap)byEncoding.get(nameRecord.encodingId);
         if (byLanguage == null) {
            byLanguage = new HashMap();
            byEncoding.put(nameRecord.encodingId, byLanguage);
         }

         // A later record with the same four keys overwrites the earlier value.
         byLanguage.put(nameRecord.languageId, nameRecord.value);
      }

      int encoding;
      // Probes encodings 4 down to 0 for name ID 1 on platform 0, and leaves encoding at -1 only
      // if none of them has a string.
      for(encoding = 4; encoding >= 0 && this.findName(1, 0, encoding, 0) == null; --encoding) {
      }

      // The extra probes run only when the loop above found nothing.
      if (encoding < 0 && this.findName(1, 3, 1, 1033) == null) {
         this.findName(1, 1, 0, 0);
      }

      encoding = 4;

      // The same descending search, this time for name ID 2.
      while(encoding >= 0 && this.findName(2, 0, encoding, 0) == null) {
         --encoding;
      }

      if (encoding < 0 && this.findName(2, 3, 1, 1033) == null) {
         this.findName(2, 1, 0, 0);
      }

      // familyName takes name ID 6 from the (1, 0, 0) entry first and falls back to (3, 1, 1033);
      // the trim removes surrounding whitespace, and a null result stays null.
      this.familyName = this.findName(6, 1, 0, 0);
      if (this.familyName == null) {
         this.familyName = this.findName(6, 3, 1, 1033);
      }

      if (this.familyName != null) {
         this.familyName = this.familyName.trim();
      }

      this.cancelled = true;
   }

   /**
    * Walks the three map levels and returns null as soon as any level lacks the key, so a missing
    * entry and a stored null look the same.
    */
   public final String findName(int nameId, int platformId, int encodingId, int languageId) {
      Map byPlatform = (Map)this.nameTable.get(nameId);
      if (byPlatform != null) {
         Map byEncoding = (Map)byPlatform.get(platformId);
         if (byEncoding != null) {
            byEncoding = (Map)byEncoding.get(encodingId);
            if (byEncoding != null) {
               String name = (String)byEncoding.get(languageId);
               return name;
            }
         }
      }

      return null;
   }
}

/*
 * Reads a string table from a resource stream into a list and serves its entries as glyph names by
 * index. Each constructor opens a stream, runs an inner record handler over it, and closes it
 * through try-with-resources. The handler appends decoded strings to the outer list, which the
 * field initializer has already created. A container with no strings entry leaves the list empty,
 * so any call to glyphAt then throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StringTableReader implements GlyphMapper {
   public final ArrayList strings = new ArrayList<>();

   public StringTableReader(ResourceEntry entry) throws IOException {
      try (InputStream stream = entry.openStream()) {
         new StringTableReader.RecordHandler(stream).readRecords();
      }
   }

   public StringTableReader(ResourceContainer container) throws IOException {
      // Only the first matching entry is read.
      ArrayList entries = container.findEntries(TableType.STRINGS.id);
      if (!entries.isEmpty()) {
         try (InputStream stream = ((ResourceEntry) entries.get(0)).openStream()) {
            new StringTableReader.RecordHandler(stream).readRecords();
         }
      }
   }

   @Override
   public final GlyphName glyphAt(int index) {
      return new GlyphName((String) this.strings.get(index));
   }

   public class RecordHandler extends RecordReaderBase {
      public RecordHandler(InputStream stream) {
         super(stream);
      }

      @Override
      public final void handleRecord(int id, byte[] data) {
         RecordType2 recordType = RecordType2.fromId(id);
         // Kinds other than 1 and 2 fall to the default and are ignored.
         int kind = tlk.$SwitchMap$unnamed$plk[recordType.ordinal()];
         StringTableReader reader = StringTableReader.this;
         switch (kind) {
            case 1: {
               byte first = data[0];
               StringBuilder builder = new StringBuilder();
               BinaryReader.appendChars(1, builder, data);
               NameEntry entry = new NameEntry(builder.toString(), "");
               // Strings are added in record order, so glyph indexes follow the order of these
               // records in the stream.
               reader.strings.add(entry.value);
               return;
            }
            case 2: {
               // The mask turns each int into a non-negative long, so -1 is passed as 4294967295.
               BinaryReader.consume(ByteReader.readInt(0, data) & 0xffffffffL);
               reader.getClass();
               BinaryReader.consume(ByteReader.readInt(4, data) & 0xffffffffL);
               return;
            }
            default:
               return;
         }
      }
   }
}

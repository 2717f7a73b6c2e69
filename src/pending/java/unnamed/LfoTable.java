/*
 * Parses list definitions and list-format-override data from a byte array and looks overrides up
 * by a 1-based index. The constructor reads a count, then that many fixed 28-byte list records
 * followed by variable-length level records, storing each list by its id. It then passes the
 * override region to LfoArrays. Equality and hashing combine the list map and the override data.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class LfoTable {

   public static final ClassLogger LOG = Loggers.forClass(LfoTable.class);
   /**
    * Keyed by list id in read order; a repeated id replaces the earlier list but keeps its first
    * position.
    */
   public final LinkedHashMap lfos = new LinkedHashMap<>();
   public LfoArrays lfoData;


   /**
    * Leaves lfoData null, so getLfo and getLfoData throw NullPointerException until it is set.
    */
   public LfoTable() {}

   public LfoTable(byte[] data, int offset, int lfoOffset, int lfoLength) {
      short count = ByteReader.getShort(offset, data);
      int listOffset = offset + 2;
      StructFormat format = ListStructureFormat.FORMAT;
      // Level data follows the fixed-size 28-byte list records.
      int levelOffset = count * 28 + listOffset;
      for (int i = 0; i < count; i++) {
         ListData list = new ListData(data, listOffset);
         this.lfos.put(list.info.id, list);
         StructFormat listFormat = ListStructureFormat.FORMAT;
         listOffset += 28;
         ListLevel[] levels = list.levels;
         int length = levels.length;
         // Each level's read returns the bytes it consumed, which advances levelOffset, so the
         // levels of all lists are read back to back in list order.
         for (int j = 0; j < length; j++) {
            ListLevel level = new ListLevel();
            levelOffset += level.read(levelOffset, data);
            levels[j] = level;
         }
      }
      this.lfoData = new LfoArrays(data, lfoOffset, lfoLength);
   }

   public final Lfo getLfo(int index) {
      LfoArrays lfoData = this.lfoData;
      int lfoMac = lfoData.lfoMac;
      // Valid indices run from 1 to lfoMac: with lfoMac 3, index 3 reads lfos[2], while 0 or 4 are
      // reported through failWith, and null comes back if that call returns.
      if (index > 0 && index <= lfoMac) {
         return lfoData.lfos[index - 1];
      }
      ErrorLogger.failWith(StringUtil.joinInts(index, lfoMac, "LFO with ilfo ", " not found. lfoMac is "));
      return null;
   }

   public final LfoData getLfoData(int index) {
      LfoArrays lfoData = this.lfoData;
      int lfoMac = lfoData.lfoMac;
      if (index > 0 && index <= lfoMac) {
         return lfoData.lfoData[index - 1];
      }
      ErrorLogger.failWith(StringUtil.joinInts(index, lfoMac, "LFOData with ilfo ", " not found. lfoMac is "));
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(LfoTable.class != other.getClass()) {
         return false;
      } else {
         LfoTable table = (LfoTable)other;
         if(!this.lfos.equals(table.lfos)) {
            return false;
         } else {
            return Objects.equals(this.lfoData, table.lfoData);
         }
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.lfos, this.lfoData});
   }
}

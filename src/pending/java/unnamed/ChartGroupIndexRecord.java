/*
 * A record holding one 16-bit chart group index. It can be copied from another record, built
 * empty, or read from a little-endian input. It reports a fixed record type and sid, and a data
 * size of 2 bytes, which matches the single short.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ChartGroupIndexRecord extends BaseRecord {
   public short chartGroupIndex;

   public ChartGroupIndexRecord(ChartGroupIndexRecord other) {
      super(other);
      this.chartGroupIndex = other.chartGroupIndex;
   }

   public ChartGroupIndexRecord() {
   }

   public ChartGroupIndexRecord(LittleEndianInput input) {
      this.chartGroupIndex = input.readShort();
   }

   @Override
   public final NameRecordType getRecordType() {
      return NameRecordType.SERIES_CHART_GROUP_INDEX;
   }

   @Override
   public final short getSid() {
      return 4165;
   }

   @Override
   public final Enum getGenericRecordType() {
      return NameRecordType.SERIES_CHART_GROUP_INDEX;
   }

   @Override
   public final int getDataSize() {
      return 2;
   }

   @Override
   public final Map getGenericProperties() {
      // Exposes the index under the name chartGroupIndex through a getter bound to this record.
      return Collections.singletonMap("chartGroupIndex", new RecordPropertyGetter(this, 26));
   }
}

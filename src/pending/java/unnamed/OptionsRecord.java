/*
 * Record type held at version 3, whose instance field is reset to the number of properties each
 * time the size is requested. getRecordSize and getVersion both rewrite fields before returning,
 * so getRecordLength calls both and then returns the combined versionAndInstance value; setVersion
 * logs and ignores any version other than 3.
 */
package unnamed;

public class OptionsRecord extends AbstractOptionsRecord {
   public static final short OPT_VERSION;
   public static final String OPT_NAME;

   public OptionsRecord() {
   }

   public OptionsRecord(OptionsRecord source) {
      super(source);
   }

   @Override
   public final short getRecordSize() {
      this.setInstance((short)this.properties.size());
      return super.getRecordSize();
   }

   @Override
   public final short getRecordLength() {
      this.getRecordSize();
      this.getVersion();
      return this.versionAndInstance;
   }

   @Override
   public final Enum getRecordType() {
      return RecordType.OPT;
   }

   @Override
   public final short getVersion() {
      super.setVersion((short)3);
      return super.getVersion();
   }

   @Override
   public final void setVersion(short version) {
      if (version != 3) {
         StringBuilder builder = new StringBuilder();
         ErrorLogger.log(StringHelpers.appendToBuilder(OPT_NAME, " can have only '0x3' version", builder));
      } else {
         super.setVersion(version);
      }

   }

   @Override
   public final OfficeRecord copy() {
      return new OptionsRecord(this);
   }

   static {
      // The type ID and the name come from RecordType.OPT, and the name starts the setVersion
      // error message.
      RecordType type = RecordType.OPT;
      OPT_VERSION = type.typeId;
      OPT_NAME = type.recordName;
   }
}

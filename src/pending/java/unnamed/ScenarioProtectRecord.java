/*
 * Record carrying one short field, protect, with sid 221 and record type SCENARIO_PROTECT. It can
 * be built empty, read from a little-endian input, or copied from another record.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ScenarioProtectRecord extends BaseRecord {
    public short protect;

    public ScenarioProtectRecord() {
    }

    @Override
    public final int getSize() {
        // Two bytes, the size of the single short field.
        return 2;
    }

    public ScenarioProtectRecord(LittleEndianInput littleEndianInput) {
        // Reads exactly one short from the input, matching getSize.
        this.protect = littleEndianInput.readShort();
    }

    /**
     * The copy constructor passes the source to the base copy constructor, then copies protect.
     */
    public ScenarioProtectRecord(ScenarioProtectRecord scenarioProtectRecord) {
        super(scenarioProtectRecord);
        this.protect = scenarioProtectRecord.protect;
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.SCENARIO_PROTECT;
    }

    @Override
    public final Map getProperties() {
        // Exposes only protect, under the key "protect", through a FieldAccessor bound to this
        // record.
        return Collections.singletonMap("protect", new FieldAccessor(this, 25));
    }

    @Override
    public final short getSid() {
        return 221;
    }

    @Override
    public final Enum getTypeEnum() {
        return NameRecordType.SCENARIO_PROTECT;
    }
}

/*
 * Base for records that carry a 16-bit version-and-instance field and a record type. readHeader
 * fills both from a byte array, and subclasses parse the body, report their size and children, and
 * copy themselves. Version and instance are two views of the same short through non-overlapping
 * masks. y maps five property names to bz6 accessors numbered 0 to 4.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class OfficeRecord implements xe8
{
	/**
	 * 65520 is 0xFFF0, covering bits 4 to 15, while VERSION_MASK's 15 covers bits 0 to 3.
	 */
	public static final hb1 RECORD_ID_MASK = jb1.a(65520);
	public static final int MAX_RECORD_SIZE = 100_000;
	public static final hb1 VERSION_MASK = jb1.a(15);
	public short versionAndInstance;
	public short recordType;

	public OfficeRecord()
	{
	}

	public OfficeRecord(OfficeRecord record)
	{
		versionAndInstance = record.versionAndInstance;
		recordType = record.recordType;
	}

	public abstract OfficeRecord copy();

	@Override
	public final List d()
	{
		return getChildRecords();
	}

	public abstract int readBody(byte[] data, int offset, wq5 recordFactory);

	/**
	 * The default ignores bodySize and parses as readBody does; subclasses may override it to use
	 * the size.
	 */
	public int readBodyAt(byte[] data, int offset, wq5 recordFactory, int bodySize)
	{
		return readBody(data, offset, recordFactory);
	}

	public OfficeRecord getChild(int index)
	{
		// With the default empty child list, any index throws IndexOutOfBoundsException.
		return (OfficeRecord) getChildRecords().get(index);
	}

	public List getChildRecords()
	{
		return Collections.EMPTY_LIST;
	}

	public short getInstance()
	{
		return (short) RECORD_ID_MASK.a(versionAndInstance);
	}

	public short getRawVersionAndInstance()
	{
		return versionAndInstance;
	}

	public short getRecordType()
	{
		return recordType;
	}

	public abstract int getRecordSize();

	public short getVersion()
	{
		return (short) VERSION_MASK.a(versionAndInstance);
	}

	public final int readHeader(int offset, byte[] data)
	{
		// Offsets 0 and 2 hold the two shorts; the value read at offset + 4 is returned, not
		// stored.
		versionAndInstance = zcb.c(offset, data);
		recordType = zcb.c(offset + 2, data);
		return zcb.a(offset + 4, data);
	}

	public abstract int readFromStream(int offset, byte[] data, ez6 listener);

	public final void setInstance(short value)
	{
		// Replaces only the instance bits and leaves the version bits intact.
		versionAndInstance = (short) RECORD_ID_MASK.e(versionAndInstance, value);
	}

	public final void setVersionAndInstance(short versionAndInstance)
	{
		// setVersion is overridable, so a subclass sees the split parts; the final assignment then
		// stores the raw value as given, whatever the setters wrote.
		short version = (short) VERSION_MASK.a(versionAndInstance);
		short instance = (short) RECORD_ID_MASK.a(versionAndInstance);
		setVersion(version);
		setInstance(instance);
		this.versionAndInstance = versionAndInstance;
	}

	@Override
	public final String toString()
	{
		return af8.b(this);
	}

	public void setVersion(short value)
	{
		versionAndInstance = (short) VERSION_MASK.e(versionAndInstance, value);
	}

	@Override
	public Map y()
	{
		return df8.e("recordId", new bz6(this, 0), "version", new bz6(this, 1), "instance", new bz6(this, 2), "options", new bz6(this, 3),
				"recordSize", new bz6(this, 4));
	}
}

package unnamed;

import java.util.Map;

/**
 * The client data record.
 */
public class ClientDataRecord
    extends OfficeRecord
{
    /**
     * This record identifier.
     */
    public final static short CLIENT_DATA_ID = RecordType.CLIENT_DATA.value;

    /**
     * The maximum size of the data blob.
     */
    public final static int MAX_DATA_SIZE = 100000;

    /**
     * Create a sub record.
     */
    public ClientDataRecord()
    {
    }

    /**
     * Copy constructor
     * 
     * @param other the record to clone.
     */
    public ClientDataRecord(final ClientDataRecord other)
    {
        super(other);
        // The blob is cloned, so the copy and the original never share one array.
        data = other.data == null ? null : other.data.clone();
    }

    /**
     * Properties of the base record, for the "base" entry of {@link #toMap()}.
     */
    public static Map baseMap(final ClientDataRecord record)
    {
        return record.superToMap();
    }

    public final static byte[] EMPTY = {};

    /**
     * The data blob.
     */
    public byte[] data;

    /**
     * Get the data blob.
     * 
     * @return the data blob.
     */
    public byte[] getData()
    {
        return data;
    }

    /** {@inheritDoc} */
    @Override
    public ClientDataRecord copy()
    {
        return new ClientDataRecord(this);
    }

    /** {@inheritDoc} */
    @Override
    public int readBody(final byte[] data, final int offset, final DrawingContext context)
    {
        // size is the blob length; the blob itself starts after the 8-byte header.
        final int size = readHeader(offset, data);

        // An empty blob reuses the shared EMPTY array; longer ones are read with MAX_DATA_SIZE as
        // the limit.
        this.data = size == 0 
            ? EMPTY 
            : ByteHelper.readBytes(offset + 8, size, MAX_DATA_SIZE, data);
        // Bytes consumed including the header, e.g. a 5-byte blob returns 13.
        return size + 8;
    }

    /** {@inheritDoc} */
    @Override
    public final short getRecordType()
    {
        return CLIENT_DATA_ID;
    }

    /** {@inheritDoc} */
    @Override
    public int getRecordSize()
    {
        // 8-byte header plus the blob; null data counts as empty, matching what readFromStream
        // writes.
        int recordSize = 8;

        if (data != null)
        {
            recordSize += data.length;
        }

        return recordSize;
    }

    /** {@inheritDoc} */
    @Override
    public int readFromStream(final int startLocation, final byte[] buffer, final RecordWriter writer)
    {
        // Write an empty blob when there is no data
        if (data == null)
        {
            // Side effect: a null blob is replaced by EMPTY on the record itself.
            data = EMPTY;
        }

        // Build the header
        ByteReader.writeShort(startLocation, versionAndInstance, buffer);
        // Header layout: 2 bytes versionAndInstance, 2 bytes record id, 4 bytes blob length.
        ByteReader.writeShort(startLocation + 2, CLIENT_DATA_ID, buffer);
        ByteReader.writeInt(startLocation + 4, data.length, buffer);

        int pos = startLocation + 8;
        // The buffer must hold getRecordSize() bytes from startLocation.
        System.arraycopy(data, 0, buffer, pos, data.length);
        pos += data.length;

        // The writer gets the end offset, just past the blob.
        writer.writeRecord(pos, CLIENT_DATA_ID, this);
        // Same count readBody returns, e.g. 13 for a 5-byte blob.
        return pos - startLocation;
    }

    @Override
    public final Enum getType()
    {
        return RecordType.CLIENT_DATA;
    }

    @Override
    public final Map toMap()
    {
        return MapUtils.mapOf(
          "base", new SwitchSupplier(this, 0),
          "remainingData", new SwitchSupplier(this, 1)
        );
    }

    private Map superToMap()
    {
        return super.toMap();
    }
}

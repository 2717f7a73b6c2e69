/*
 * Contract for a prepared statement: bind parameters by index, step through result rows, read
 * columns, then reset or close.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable
{
	void bindLong(int index, long value);

	void bindText(int index, String value);

	void bindBlob(int index, byte[] value);

	void bindNull(int index);

	void clearBindings();

	boolean step();

	void reset();

	boolean isNull(int index);

	long getLong(int index);

	String getText(int index);

	byte[] getBlob(int index);

	int getColumnCount();

	String getColumnName(int index);

	/**
	 * Reads column 0 as a long, so any nonzero value, such as 2, counts as true.
	 */
	default boolean getBoolean()
	{
		return getLong(0) != 0L;
	}

}

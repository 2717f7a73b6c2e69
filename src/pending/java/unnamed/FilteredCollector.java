/*
 * Collects the offsets and contents of client data and textbox records from a stream of records,
 * appending each match to two caller-owned lists.
 */
package unnamed;

import java.util.List;

public class FilteredCollector implements RecordWriter
{
	public FilteredCollector(ExcelWorkbook excelWorkbook, List<Integer> recordOffsets, List<OfficeRecord> recordsList)
	{
		this.recordOffsets = recordOffsets;
		this.records = recordsList;
	}

	@Override
	public final void onRecord(int offset, short sid, OfficeRecord recordData)
	{
		int recordType = (int)sid;
		// Records with any other sid return early and leave both lists untouched.
		if (recordType != ClientDataRecord.CLIENT_DATA_ID && recordType != TextboxRecord.TEXTBOX_ID)
		{
			return;
		}
		// Offset and record are appended together, so both lists keep the same length and matching
		// indexes.
		recordOffsets.add(offset);
		records.add(recordData);
	}


	//region Instance fields
	public final List<Integer> recordOffsets;
	public final List<OfficeRecord> records;
	//endregion
}

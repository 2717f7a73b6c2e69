/*
 * Reads a chart title's formatting runs from a record stream: first a count, then that many pairs
 * of offset and font index, each pair becoming one FormatRun. The copy constructor duplicates
 * every run into a fresh array, and getDataSize reports the payload as a two-byte count plus four
 * bytes per run.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

public class ChartTitleFormatRecord extends BaseRecord
{
	public final FormatRun[] formats;

	public ChartTitleFormatRecord(RecordInputStream is)
	{
		int formatCount = is.readCount();
		formats = new FormatRun[formatCount];
		for (int i = 0; i < formatCount; i++)
		{
			formats[i] = new FormatRun(is);
		}
	}


	public ChartTitleFormatRecord(ChartTitleFormatRecord other)
	{
		super(other);
		// Each run goes through the FormatRun copy constructor, so the new record never shares the
		// other record's array.
		formats = Stream.of(other.formats).map(FormatRun::new).toArray(FormatRun[]::new);
	}

	@Override
	public final NameRecordType getRecordType()
	{
		return NameRecordType.CHART_TITLE_FORMAT;
	}


	@Override
	public final short getSid()
	{
		return 4176;
	}

	@Override
	public final Enum getEnumType()
	{
		return NameRecordType.CHART_TITLE_FORMAT;
	}

	@Override
	public final int getDataSize()
	{
		// For example, three runs give 2 + 3 * 4 = 14 bytes.
		return Short.BYTES + formats.length * (Short.BYTES + Short.BYTES);
	}

	public static final class FormatRun implements FieldMapProvider
	{

		public final int offset;
		public final int fontIndex;
		
		public FormatRun(FormatRun olderun)
		{
			this.offset = olderun.offset;
			this.fontIndex = olderun.fontIndex;
		}

		public FormatRun(RecordInputStream is)
		{
			offset = is.readShort();
			fontIndex = is.readShort();
		}

		@Override
		public final Map getFieldMap()
		{
			
			return MapUtils.mapOf("offset", new FieldGetter(this, 0), "fontIndex", new FieldGetter(this, 1));
		}
	}

	@Override
	public final Map getPropertyMap()
	{
		return Collections.singletonMap("formats", new FormatsGetter(this, 16));
	}
}

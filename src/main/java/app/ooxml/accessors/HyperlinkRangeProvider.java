/*
 * Maps a position to a child of one hyperlink element for four further child types. Codes 0, 2, 4
 * and 6 read the existing child at the index, and the odd code after each inserts a new one there.
 * Any code above 6 or below 0 inserts a math paragraph.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRangeProvider implements Function
{
	public final CTHyperlinkImpl hyperlink;
	public final int kind;

	public HyperlinkRangeProvider(CTHyperlinkImpl hyperlink, int kind)
	{
		this.kind = kind;
		this.hyperlink = hyperlink;
	}

	@Override
	public final Object apply(Object index)
	{
		switch (this.kind)
		{
			case 0:
				return hyperlink.getCustomXmlInsRangeEndArray((int) index);
			case 1:
				return hyperlink.insertNewCustomXmlInsRangeEnd((int) index);
			case 2:
				return hyperlink.getFldSimpleArray((int) index);
			case 3:
				return hyperlink.insertNewFldSimple((int) index);
			case 4:
				return hyperlink.getMoveToArray((int) index);
			case 5:
				return hyperlink.insertNewMoveTo((int) index);
			case 6:
				return hyperlink.getOMathParaArray((int) index);
			default:
				return hyperlink.insertNewOMathPara((int) index);
		}
	}
}

/*
 * Maps a position to a child of one hyperlink element; the kind code fixed at construction chooses
 * the child type and whether to read the existing child at that index or insert a new one there
 * and return it. Most types pair a read code with the next code as their insert. Codes 2 and 7
 * insert with no read code of their own in this class. Custom XML children are read at 20 but
 * inserted only through the default branch.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkElementProvider implements Function
{
	public final CTHyperlinkImpl hyperlink;
	public final int kind;

	public HyperlinkElementProvider(CTHyperlinkImpl hyperlink, int kind)
	{
		this.kind = kind;
		this.hyperlink = hyperlink;
	}

	@Override
	public final Object apply(Object index)
	{
		// The Object index must be an Integer: unboxing throws ClassCastException for any other
		// type and NullPointerException for null.
		switch (this.kind)
		{
			case 0:
				return hyperlink.getMoveToRangeEndArray((int) index);
			case 1:
				return hyperlink.insertNewMoveToRangeEnd((int) index);
			case 2:
				return hyperlink.insertNewCustomXmlDelRangeStart((int) index);
			case 3:
				return hyperlink.getCustomXmlDelRangeEndArray((int) index);
			case 4:
				return hyperlink.insertNewCustomXmlDelRangeEnd((int) index);
			case 5:
				return hyperlink.getPermStartArray((int) index);
			case 6:
				return hyperlink.insertNewPermStart((int) index);
			case 7:
				return hyperlink.insertNewCustomXmlMoveFromRangeStart((int) index);
			case 8:
				return hyperlink.getMoveFromRangeEndArray((int) index);
			case 9:
				return hyperlink.insertNewMoveFromRangeEnd((int) index);
			case 10:
				return hyperlink.getBookmarkStartArray((int) index);
			case 11:
				return hyperlink.insertNewBookmarkStart((int) index);
			case 12:
				return hyperlink.getRArray((int) index);
			case 13:
				return hyperlink.insertNewR((int) index);
			case 14:
				return hyperlink.getCommentRangeEndArray((int) index);
			case 15:
				return hyperlink.insertNewCommentRangeEnd((int) index);
			case 16:
				return hyperlink.getSdtArray((int) index);
			case 17:
				return hyperlink.insertNewSdt((int) index);
			case 18:
				return hyperlink.getCustomXmlInsRangeStartArray((int) index);
			case 19:
				return hyperlink.insertNewCustomXmlInsRangeStart((int) index);
			// Reading custom XML sits here, apart from its insert, which only the default branch
			// reaches.
			case 20:
				return hyperlink.getCustomXmlArray((int) index);
			case 21:
				return hyperlink.getCustomXmlMoveFromRangeEndArray((int) index);
			case 22:
				return hyperlink.insertNewCustomXmlMoveFromRangeEnd((int) index);
			case 23:
				return hyperlink.getBookmarkEndArray((int) index);
			case 24:
				return hyperlink.insertNewBookmarkEnd((int) index);
			case 25:
				return hyperlink.getBdoArray((int) index);
			case 26:
				return hyperlink.insertNewBdo((int) index);
			case 27:
				return hyperlink.getCommentRangeStartArray((int) index);
			case 28:
				return hyperlink.insertNewCommentRangeStart((int) index);
			// Every code not matched above, such as 29 or -1, inserts a new custom XML child at
			// the index.
			default:
				return hyperlink.insertNewCustomXml((int) index);
		}
	}
}

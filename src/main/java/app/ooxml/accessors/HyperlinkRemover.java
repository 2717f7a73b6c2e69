/*
 * Removes the child at a given position from one hyperlink element; the kind code fixed at
 * construction picks which child list is shortened. Codes outside 0 to 28 remove from the custom
 * XML insert range end list. As a raw Consumer it takes the index as an Object, which must unbox
 * to int. Removing moves later children of that list down one position, so a caller deleting
 * several entries should go from the highest index down.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover implements Consumer
{
	public final CTHyperlinkImpl hyperlink;
	public final int kind;

	public HyperlinkRemover(CTHyperlinkImpl hyperlink, int kind)
	{
		this.kind = kind;
		this.hyperlink = hyperlink;
	}

	@Override
	public final void accept(Object index)
	{
		// Codes 8 to 10 and 20 to 22 name other child types than the same codes in
		// HyperlinkArraySizeSupplier. For example, 21 removes a run here but counts comment range
		// ends there, so checking the size of a type and removing from it may need two different
		// codes.
		switch (this.kind)
		{
			case 0:
				hyperlink.removeMoveFrom((int) index);
				break;
			case 1:
				hyperlink.removeDel((int) index);
				break;
			case 2:
				hyperlink.removeMoveFromRangeStart((int) index);
				break;
			case 3:
				hyperlink.removeHyperlink((int) index);
				break;
			case 4:
				hyperlink.removeIns((int) index);
				break;
			case 5:
				hyperlink.removeCustomXmlMoveToRangeStart((int) index);
				break;
			case 6:
				hyperlink.removePermEnd((int) index);
				break;
			case 7:
				hyperlink.removeMoveToRangeStart((int) index);
				break;
			case 8:
				hyperlink.removeCustomXmlMoveToRangeEnd((int) index);
				break;
			case 9:
				hyperlink.removeProofErr((int) index);
				break;
			case 10:
				hyperlink.removeSmartTag((int) index);
				break;
			case 11:
				hyperlink.removeDir((int) index);
				break;
			case 12:
				hyperlink.removeSubDoc((int) index);
				break;
			case 13:
				hyperlink.removeOMath((int) index);
				break;
			case 14:
				hyperlink.removeMoveToRangeEnd((int) index);
				break;
			case 15:
				hyperlink.removeCustomXmlDelRangeStart((int) index);
				break;
			case 16:
				hyperlink.removeCustomXmlDelRangeEnd((int) index);
				break;
			case 17:
				hyperlink.removePermStart((int) index);
				break;
			case 18:
				hyperlink.removeMoveFromRangeEnd((int) index);
				break;
			case 19:
				hyperlink.removeBookmarkStart((int) index);
				break;
			case 20:
				hyperlink.removeCustomXmlMoveFromRangeStart((int) index);
				break;
			case 21:
				hyperlink.removeR((int) index);
				break;
			case 22:
				hyperlink.removeCommentRangeEnd((int) index);
				break;
			case 23:
				hyperlink.removeSdt((int) index);
				break;
			case 24:
				hyperlink.removeCustomXmlInsRangeStart((int) index);
				break;
			case 25:
				hyperlink.removeCustomXmlMoveFromRangeEnd((int) index);
				break;
			case 26:
				hyperlink.removeBookmarkEnd((int) index);
				break;
			case 27:
				hyperlink.removeBdo((int) index);
				break;
			case 28:
				hyperlink.removeCommentRangeStart((int) index);
				break;
			default:
				hyperlink.removeCustomXmlInsRangeEnd((int) index);
				break;
		}
	}
}

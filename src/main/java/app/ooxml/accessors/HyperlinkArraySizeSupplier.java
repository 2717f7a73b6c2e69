/*
 * Reports, boxed as an Integer, how many children of one type a hyperlink element holds, with the
 * kind code fixed at construction choosing which count to read. Because it is a raw Supplier,
 * callers get an Object back and must cast it to Integer. Codes 0 to 7, 11 to 19 and 23 to 28 name
 * the same child types as in HyperlinkRemover. Codes 8 to 10 and 20 to 22 do not: 8 counts proof
 * errors here, but 8 in HyperlinkRemover removes a custom XML move-to range end.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySizeSupplier implements Supplier
{
	public final CTHyperlinkImpl hyperlink;
	public final int kind;

	public HyperlinkArraySizeSupplier(CTHyperlinkImpl hyperlink, int kind)
	{
		this.kind = kind;
		this.hyperlink = hyperlink;
	}

	@Override
	public final Object get()
	{
		// Starting at 0 only makes size definitely assigned for the compiler; every branch,
		// default included, overwrites it.
		int size = 0;

		switch (this.kind)
		{
			case 0:
				size = hyperlink.sizeOfMoveFromArray();
				break;
			case 1:
				size = hyperlink.sizeOfDelArray();
				break;
			case 2:
				size = hyperlink.sizeOfMoveFromRangeStartArray();
				break;
			case 3:
				size = hyperlink.sizeOfHyperlinkArray();
				break;
			case 4:
				size = hyperlink.sizeOfInsArray();
				break;
			case 5:
				size = hyperlink.sizeOfCustomXmlMoveToRangeStartArray();
				break;
			case 6:
				size = hyperlink.sizeOfPermEndArray();
				break;
			case 7:
				size = hyperlink.sizeOfMoveToRangeStartArray();
				break;
			case 8:
				size = hyperlink.sizeOfProofErrArray();
				break;
			case 9:
				size = hyperlink.sizeOfSmartTagArray();
				break;
			case 10:
				size = hyperlink.sizeOfCustomXmlMoveToRangeEndArray();
				break;
			case 11:
				size = hyperlink.sizeOfDirArray();
				break;
			case 12:
				size = hyperlink.sizeOfSubDocArray();
				break;
			case 13:
				size = hyperlink.sizeOfOMathArray();
				break;
			case 14:
				size = hyperlink.sizeOfMoveToRangeEndArray();
				break;
			case 15:
				size = hyperlink.sizeOfCustomXmlDelRangeStartArray();
				break;
			case 16:
				size = hyperlink.sizeOfCustomXmlDelRangeEndArray();
				break;
			case 17:
				size = hyperlink.sizeOfPermStartArray();
				break;
			case 18:
				size = hyperlink.sizeOfMoveFromRangeEndArray();
				break;
			case 19:
				size = hyperlink.sizeOfBookmarkStartArray();
				break;
			case 20:
				size = hyperlink.sizeOfRArray();
				break;
			case 21:
				size = hyperlink.sizeOfCommentRangeEndArray();
				break;
			case 22:
				size = hyperlink.sizeOfCustomXmlMoveFromRangeStartArray();
				break;
			case 23:
				size = hyperlink.sizeOfSdtArray();
				break;
			case 24:
				size = hyperlink.sizeOfCustomXmlInsRangeStartArray();
				break;
			case 25:
				size = hyperlink.sizeOfCustomXmlMoveFromRangeEndArray();
				break;
			case 26:
				size = hyperlink.sizeOfBookmarkEndArray();
				break;
			case 27:
				size = hyperlink.sizeOfBdoArray();
				break;
			case 28:
				size = hyperlink.sizeOfCommentRangeStartArray();
				break;
			// Any code outside 0 to 28, such as 29 or -1, counts custom XML insert range ends.
			default:
				size = hyperlink.sizeOfCustomXmlInsRangeEndArray();
				break;
		}

		// The int is autoboxed to Integer because get returns Object.
		return size;
	}
}

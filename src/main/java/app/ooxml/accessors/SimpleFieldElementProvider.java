/*
 * Maps a position to a child of one simple field; the kind code fixed at construction chooses the
 * child type and whether to read the existing child at that index or insert a new one there and
 * return it. Most types pair a read code with the next code as their insert. Codes 2 and 7 insert
 * with no read code of their own here. Insertions are read at 20 but inserted only through the
 * default branch.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldElementProvider implements Function
{
	public final CTSimpleFieldImpl simpleField;
	public final int kind;

	public SimpleFieldElementProvider(CTSimpleFieldImpl simpleField, int kind)
	{
		this.kind = kind;
		this.simpleField = simpleField;
	}

	@Override
	public final Object apply(Object index)
	{
		// The index must be an Integer, since unboxing the Object throws for null or any other
		// type.
		switch (this.kind)
		{
			case 0:
				return simpleField.getCommentRangeEndArray((int) index);
			case 1:
				return simpleField.insertNewCommentRangeEnd((int) index);
			case 2:
				return simpleField.insertNewMoveFromRangeEnd((int) index);
			case 3:
				return simpleField.getMoveToRangeEndArray((int) index);
			case 4:
				return simpleField.insertNewMoveToRangeEnd((int) index);
			case 5:
				return simpleField.getCustomXmlMoveToRangeStartArray((int) index);
			case 6:
				return simpleField.insertNewCustomXmlMoveToRangeStart((int) index);
			case 7:
				return simpleField.insertNewCustomXmlMoveFromRangeEnd((int) index);
			case 8:
				return simpleField.getHyperlinkArray((int) index);
			case 9:
				return simpleField.insertNewHyperlink((int) index);
			case 10:
				return simpleField.getCustomXmlDelRangeEndArray((int) index);
			case 11:
				return simpleField.insertNewCustomXmlDelRangeEnd((int) index);
			case 12:
				return simpleField.getSdtArray((int) index);
			case 13:
				return simpleField.insertNewSdt((int) index);
			case 14:
				return simpleField.getRArray((int) index);
			case 15:
				return simpleField.insertNewR((int) index);
			case 16:
				return simpleField.getSmartTagArray((int) index);
			case 17:
				return simpleField.insertNewSmartTag((int) index);
			case 18:
				return simpleField.getOMathArray((int) index);
			case 19:
				return simpleField.insertNewOMath((int) index);
			// This read has no neighbouring insert code; inserting an insertion goes through
			// default.
			case 20:
				return simpleField.getInsArray((int) index);
			case 21:
				return simpleField.getCustomXmlMoveFromRangeStartArray((int) index);
			case 22:
				return simpleField.insertNewCustomXmlMoveFromRangeStart((int) index);
			case 23:
				return simpleField.getMoveFromRangeStartArray((int) index);
			case 24:
				return simpleField.insertNewMoveFromRangeStart((int) index);
			case 25:
				return simpleField.getCustomXmlDelRangeStartArray((int) index);
			case 26:
				return simpleField.insertNewCustomXmlDelRangeStart((int) index);
			case 27:
				return simpleField.getOMathParaArray((int) index);
			case 28:
				return simpleField.insertNewOMathPara((int) index);
			// Every unmatched code, including 29 and any negative one, inserts a new insertion at
			// the index.
			default:
				return simpleField.insertNewIns((int) index);
		}
	}
}

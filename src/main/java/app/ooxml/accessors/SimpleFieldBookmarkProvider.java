/*
 * Reads or inserts children of one simple field by position for the same four child types that
 * SimpleFieldArraySetter writes. Each even code reads the existing child at the index, and the
 * next odd code inserts a new one there and returns it. Any code outside 0 to 6 inserts a bookmark
 * start. For example, setter code 1 and read code 2 here both address bookmark ends.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldBookmarkProvider implements Function
{
	public final CTSimpleFieldImpl simpleField;
	public final int kind;

	public SimpleFieldBookmarkProvider(CTSimpleFieldImpl simpleField, int kind)
	{
		this.kind = kind;
		this.simpleField = simpleField;
	}

	@Override
	public final Object apply(Object index)
	{
		switch (this.kind)
		{
			case 0:
				return simpleField.getCustomXmlMoveToRangeEndArray((int) index);
			case 1:
				return simpleField.insertNewCustomXmlMoveToRangeEnd((int) index);
			case 2:
				return simpleField.getBookmarkEndArray((int) index);
			case 3:
				return simpleField.insertNewBookmarkEnd((int) index);
			case 4:
				return simpleField.getMoveFromArray((int) index);
			case 5:
				return simpleField.insertNewMoveFrom((int) index);
			case 6:
				return simpleField.getBookmarkStartArray((int) index);
			default:
				return simpleField.insertNewBookmarkStart((int) index);
		}
	}
}

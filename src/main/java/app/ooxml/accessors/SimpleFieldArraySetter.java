/*
 * Replaces the child at a position in one simple field with a supplied element. The kind code
 * chooses the child list and the type the element is cast to: 0 custom XML move-to range end, 1
 * bookmark end, 2 move-from, anything else bookmark start.
 */
package app.ooxml.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArraySetter implements BiConsumer
{
	public final CTSimpleFieldImpl simpleField;
	public final int kind;

	public SimpleFieldArraySetter(CTSimpleFieldImpl simpleField, int kind)
	{
		this.kind = kind;
		this.simpleField = simpleField;
	}

	@Override
	public final void accept(Object index, Object element)
	{
		// The element must be the type its branch casts to, or a ClassCastException is thrown
		// before the field is touched. Setting replaces the child at an existing index, so the
		// list keeps its length. Setter code k addresses the same type as read code 2k in
		// SimpleFieldBookmarkProvider.
		switch (this.kind)
		{
			case 0:
				CTMarkup markup = (CTMarkup) element;
				simpleField.setCustomXmlMoveToRangeEndArray((int) index, markup); break;
			case 1:
				CTMarkupRange markupRange = (CTMarkupRange) element;
				simpleField.setBookmarkEndArray((int) index, markupRange); break;
			case 2:
				CTRunTrackChange trackChg = (CTRunTrackChange) element;
				simpleField.setMoveFromArray((int) index, trackChg); break;
			default:
				CTBookmark bookmark = (CTBookmark) element; 
				simpleField.setBookmarkStartArray((int) index, bookmark); break;
		}
	}
}

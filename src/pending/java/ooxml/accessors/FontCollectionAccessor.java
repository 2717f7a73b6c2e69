/*
 * Wraps a font collection as a Function taking a boxed Integer index. With opcode 0 it returns the
 * font at that position; with any other opcode it inserts a new font there and returns it.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

public final class FontCollectionAccessor implements Function
{


  public final int                       opcode;
  public final CTFontCollectionImpl fontCollection;

  public FontCollectionAccessor(final CTFontCollectionImpl fontCollection, final int opcode)
  {
	this.opcode = opcode;
	this.fontCollection = fontCollection;
  }


  @Override
  public Object apply(final Object index)
  {
	switch (opcode)
	{
	  case 0:
		return fontCollection.getFontArray((int)index);

	  default:
		return fontCollection.insertNewFont((int)index);
	}
  }

}

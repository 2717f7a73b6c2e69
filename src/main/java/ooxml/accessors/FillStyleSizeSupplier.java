/*
 * Reports how many children of one fill kind a fill-style list holds, with the kind fixed by the
 * opcode. The int count is boxed to an Integer so that a no-argument Supplier can be used. The
 * numbering matches FillStyleRemover: 0 solid, 1 blip, 2 gradient, 3 no-fill, 4 group, and any
 * other value pattern.
 */
package ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleSizeSupplier implements Supplier
{


  public final int                 opcode;
  public final CTFillStyleListImpl fillStyles;

  public FillStyleSizeSupplier(final CTFillStyleListImpl fillStyles,
		final int opcode)
  {
	this.opcode = opcode;
	this.fillStyles = fillStyles;
  }


  @Override
  public Object get()
  {
	switch (opcode)
	{
	  case 0:
		return fillStyles.sizeOfSolidFillArray();

	  case 1:
		return fillStyles.sizeOfBlipFillArray();

	  case 2:
		return fillStyles.sizeOfGradFillArray();

	  case 3:
		return fillStyles.sizeOfNoFillArray();

	  case 4:
		return fillStyles.sizeOfGrpFillArray();

	  default:
		return fillStyles.sizeOfPattFillArray();
	}
  }

}

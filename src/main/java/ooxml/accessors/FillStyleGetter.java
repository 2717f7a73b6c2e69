/*
 * Reads or creates one fill-style child of a fill-style list, at a given position, with the
 * operation fixed by the opcode given at construction. Both fields are final, so each instance
 * always does the same one thing and can be handed anywhere a one-argument Function is expected.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleGetter implements Function
{


  /**
   * Selects the operation. These codes do not line up with FillStyleRemover, FillStyleSetter or
   * FillStyleSizeSupplier: solid fill is 1 here but 0 in those classes.
   */
  public final int                   opcode;
  public final CTFillStyleListImpl fillStyles;

  public FillStyleGetter(final CTFillStyleListImpl fillStyles, final int opcode)
  {
	this.opcode = opcode;
	this.fillStyles = fillStyles;
  }


  @Override
  public Object apply(final Object index)
  {
	// The cast from Object to int unboxes the index, so it must be an Integer; null throws
	// NullPointerException and a Long throws ClassCastException.
	switch (opcode)
	{
	  case 0:
		return fillStyles.getGrpFillArray((int)index);

	  case 1:
		return fillStyles.getSolidFillArray((int)index);

	  case 2:
		return fillStyles.insertNewSolidFill((int)index);

	  case 3:
		return fillStyles.getBlipFillArray((int)index);

	  case 4:
		return fillStyles.insertNewBlipFill((int)index);

	  case 5:
		return fillStyles.getGradFillArray((int)index);

	  case 6:
		return fillStyles.insertNewGradFill((int)index);

	  case 7:
		return fillStyles.getNoFillArray((int)index);

	  case 8:
		return fillStyles.insertNewNoFill((int)index);

	  case 9:
		return fillStyles.insertNewGrpFill((int)index);

	  case 10:
		return fillStyles.getPattFillArray((int)index);

	  // Any opcode not listed, such as 11, 12 or -1, ends here and inserts a pattern fill.
	  default:
		return fillStyles.insertNewPattFill((int)index);
	}
  }

}

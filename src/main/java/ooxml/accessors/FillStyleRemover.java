/*
 * Removes the fill-style child at a given position from a fill-style list, with the kind of fill
 * fixed by the opcode. Six kinds are covered, one per branch, so a Consumer that takes only the
 * index can stand in for each removal.
 */
package ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleRemover implements Consumer
{


  public final   int               opcode;
  public final CTFillStyleListImpl fillStyles;

  public FillStyleRemover(final CTFillStyleListImpl fillStyles, final int opcode)
  {
	this.opcode = opcode;
	this.fillStyles = fillStyles;
  }


  @Override
  public void accept(final Object index)
  {
	// Opcode 5 and any unlisted value, such as 9 or -1, reach the default and remove a pattern
	// fill.
	switch (opcode)
	{
	  case 0:
		fillStyles.removeSolidFill((int)index);
		return;

	  case 1:
		fillStyles.removeBlipFill((int)index);
		return;

	  case 2:
		fillStyles.removeGradFill((int)index);
		return;

	  case 3:
		fillStyles.removeNoFill((int)index);
		return;

	  case 4:
		fillStyles.removeGrpFill((int)index);
		return;

	  default:
		fillStyles.removePattFill((int)index);
	}
  }

}

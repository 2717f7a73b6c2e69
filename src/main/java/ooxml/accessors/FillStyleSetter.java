/*
 * Replaces the fill-style child at a given position in a fill-style list with a supplied element,
 * with the fill kind fixed by the opcode. From opcode 2 on, the numbering differs from
 * FillStyleRemover and FillStyleSizeSupplier: 2 means group fill here but gradient fill there, so
 * codes must not be shared between these classes.
 */
package ooxml.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleSetter implements BiConsumer
{


  public final int                 opcode;
  public final CTFillStyleListImpl fillStyles;

  public FillStyleSetter(final CTFillStyleListImpl fillStyles, final int opcode)
  {
	this.opcode = opcode;
	this.fillStyles = fillStyles;
  }


  @Override
  public void accept(final Object index, final Object value)
  {
	// Each branch casts both arguments before the setter runs. The index must be an Integer and
	// the value must be the properties type that branch names, or a ClassCastException is thrown
	// and the list is left as it was.
	switch (opcode)
	{
	  case 0:
		fillStyles.setSolidFillArray((int)index, (CTSolidColorFillProperties)value);
		return;

	  case 1:
		fillStyles.setBlipFillArray((int)index, (CTBlipFillProperties)value);
		return;

	  case 2:
		fillStyles.setGrpFillArray((int)index, (CTGroupFillProperties)value);
		return;

	  case 3:
		fillStyles.setGradFillArray((int)index,
		                            (CTGradientFillProperties)value);
		return;

	  case 4:
		fillStyles.setNoFillArray((int)index, (CTNoFillProperties)value);
		return;

	  default:
		fillStyles.setPattFillArray((int)index, (CTPatternFillProperties)value);
	}
  }

}

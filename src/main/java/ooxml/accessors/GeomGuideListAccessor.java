/*
 * Gives a Function over a geometry-guide list. Opcode 0 reads the guide at an index; any other
 * opcode, including negatives, inserts a new guide there and returns it. The index must be a boxed
 * Integer.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;

public final class GeomGuideListAccessor implements Function
{


  public final int                   opcode;
  public final CTGeomGuideListImpl geomGuides;

  public GeomGuideListAccessor(final CTGeomGuideListImpl geomGuides, final int opcode)
  {
	this.opcode = opcode;
	this.geomGuides = geomGuides;
  }


  @Override
  public Object apply(final Object index)
  {
	switch (opcode)
	{
	  case 0:
		return geomGuides.getGdArray((int)index);

	  default:
		return geomGuides.insertNewGd((int)index);
	}
  }

}

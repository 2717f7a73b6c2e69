/*
 * Exposes reads and inserts on the repeated colour-transform children of a scheme colour through
 * one Function. The opcode picks both the child kind and whether to read the child at the index or
 * insert a new one there and return it. The layout matches ScRgbColorAccessor, but the numbering
 * is separate, so a code from one class does not carry over: 0 reads lum here but satMod there.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorAccessor implements Function
{


  /**
   * Read and insert codes for a kind are mostly adjacent, such as 3 and 4 for alphaMod. The
   * exceptions are lum, which reads at 0 and inserts at 25, and redOff, which reads at 5 and
   * inserts at 14.
   */
  public final int                    opcode;
  public final CTSchemeColorImpl schemeColor;

  public SchemeColorAccessor(final CTSchemeColorImpl schemeColor, final int opcode)
  {
	this.opcode = opcode;
	this.schemeColor = schemeColor;
  }


  @Override
  public Object apply(final Object index)
  {
	// The cast from Object unboxes the index, so it must be an Integer. Opcodes outside 0 to 28,
	// such as 29 or -1, fall to the default and insert a satMod child.
	switch (opcode)
	{
	  case 0:
		return schemeColor.getLumArray((int)index);

	  case 1:
		return schemeColor.getHueOffArray((int)index);

	  case 2:
		return schemeColor.insertNewHueOff((int)index);

	  case 3:
		return schemeColor.getAlphaModArray((int)index);

	  case 4:
		return schemeColor.insertNewAlphaMod((int)index);

	  case 5:
		return schemeColor.getRedOffArray((int)index);

	  case 6:
		return schemeColor.getSatArray((int)index);

	  case 7:
		return schemeColor.insertNewSat((int)index);

	  case 8:
		return schemeColor.getAlphaOffArray((int)index);

	  case 9:
		return schemeColor.insertNewAlphaOff((int)index);

	  case 10:
		return schemeColor.getGammaArray((int)index);

	  case 11:
		return schemeColor.insertNewGamma((int)index);

	  case 12:
		return schemeColor.getRedModArray((int)index);

	  case 13:
		return schemeColor.insertNewRedMod((int)index);

	  case 14:
		return schemeColor.insertNewRedOff((int)index);

	  case 15:
		return schemeColor.getBlueModArray((int)index);

	  case 16:
		return schemeColor.insertNewBlueMod((int)index);

	  case 17:
		return schemeColor.getShadeArray((int)index);

	  case 18:
		return schemeColor.insertNewShade((int)index);

	  case 19:
		return schemeColor.getInvGammaArray((int)index);

	  case 20:
		return schemeColor.insertNewInvGamma((int)index);

	  case 21:
		return schemeColor.getBlueArray((int)index);

	  case 22:
		return schemeColor.insertNewBlue((int)index);

	  case 23:
		return schemeColor.getAlphaArray((int)index);

	  case 24:
		return schemeColor.insertNewAlpha((int)index);

	  case 25:
		return schemeColor.insertNewLum((int)index);

	  case 26:
		return schemeColor.getBlueOffArray((int)index);

	  case 27:
		return schemeColor.insertNewBlueOff((int)index);

	  case 28:
		return schemeColor.getSatModArray((int)index);

	  default:
		return schemeColor.insertNewSatMod((int)index);
	}
  }

}

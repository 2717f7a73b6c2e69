/*
 * Exposes reads and inserts on the repeated colour-transform children of an scRGB colour through
 * one Function, with the child kind and the operation fixed by the opcode. The get branches return
 * the existing child at the index; the insertNew branches add a new child at that index and return
 * it.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorAccessor implements Function
{


  /**
   * Read and insert codes for a kind are mostly adjacent, such as 0 and 1 for satMod or 9 and 10
   * for hue. The exceptions are satOff, which reads at 8 but inserts at 17, and alphaOff, which
   * reads at 24 and inserts only through the default.
   */
  public final int                   opcode;
  public final CTScRgbColorImpl scRgbColor;

  public ScRgbColorAccessor(final CTScRgbColorImpl scRgbColor, final int opcode)
  {
	this.opcode = opcode;
	this.scRgbColor = scRgbColor;
  }


  @Override
  public Object apply(final Object index)
  {
	// The index must be a boxed Integer. Any opcode above 24 or below 0, such as 25, 99 or -1,
	// falls to the default and inserts an alpha-offset child.
	switch (opcode)
	{
	  case 0:
		return scRgbColor.getSatModArray((int)index);

	  case 1:
		return scRgbColor.insertNewSatMod((int)index);

	  case 2:
		return scRgbColor.getBlueModArray((int)index);

	  case 3:
		return scRgbColor.insertNewBlueMod((int)index);

	  case 4:
		return scRgbColor.getGammaArray((int)index);

	  case 5:
		return scRgbColor.insertNewGamma((int)index);

	  case 6:
		return scRgbColor.getTintArray((int)index);

	  case 7:
		return scRgbColor.insertNewTint((int)index);

	  case 8:
		return scRgbColor.getSatOffArray((int)index);

	  case 9:
		return scRgbColor.getHueArray((int)index);

	  case 10:
		return scRgbColor.insertNewHue((int)index);

	  case 11:
		return scRgbColor.getBlueArray((int)index);

	  case 12:
		return scRgbColor.insertNewBlue((int)index);

	  case 13:
		return scRgbColor.getRedModArray((int)index);

	  case 14:
		return scRgbColor.insertNewRedMod((int)index);

	  case 15:
		return scRgbColor.getGrayArray((int)index);

	  case 16:
		return scRgbColor.insertNewGray((int)index);

	  case 17:
		return scRgbColor.insertNewSatOff((int)index);

	  case 18:
		return scRgbColor.getGreenArray((int)index);

	  case 19:
		return scRgbColor.insertNewGreen((int)index);

	  case 20:
		return scRgbColor.getLumModArray((int)index);

	  case 21:
		return scRgbColor.insertNewLumMod((int)index);

	  case 22:
		return scRgbColor.getRedArray((int)index);

	  case 23:
		return scRgbColor.insertNewRed((int)index);

	  case 24:
		return scRgbColor.getAlphaOffArray((int)index);

	  default:
		return scRgbColor.insertNewAlphaOff((int)index);
	}
  }

}

/*
 * Defers a count query on an HSL color element. The constructor fixes a color and a selector, and
 * each get call maps the selector to one of that color's size-of-array methods and returns the
 * count boxed as an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class ColorArraySizeSupplier implements Supplier
{
	/**
	 * Selects which list is counted: 0 to 26 each pick one named list, and any other value picks
	 * the comp list.
	 */
	public final int index;
	public final CTHslColorImpl color;

	public ColorArraySizeSupplier(CTHslColorImpl color, int index)
	{
		this.index = index;
		this.color = color;
	}

	@Override
	public final Object get()
	{
		return switch (index)
		{
			case 0 -> color.sizeOfLumModArray();
			case 1 -> color.sizeOfHueOffArray();
			case 2 -> color.sizeOfRedModArray();
			case 3 -> color.sizeOfInvGammaArray();
			case 4 -> color.sizeOfSatArray();
			case 5 -> color.sizeOfGrayArray();
			case 6 -> color.sizeOfAlphaModArray();
			case 7 -> color.sizeOfGreenArray();
			case 8 -> color.sizeOfHueArray();
			case 9 -> color.sizeOfAlphaOffArray();
			case 10 -> color.sizeOfGreenOffArray();
			case 11 -> color.sizeOfBlueModArray();
			case 12 -> color.sizeOfSatModArray();
			case 13 -> color.sizeOfShadeArray();
			case 14 -> color.sizeOfHueModArray();
			case 15 -> color.sizeOfGreenModArray();
			case 16 -> color.sizeOfRedOffArray();
			case 17 -> color.sizeOfInvArray();
			case 18 -> color.sizeOfBlueArray();
			case 19 -> color.sizeOfTintArray();
			case 20 -> color.sizeOfGammaArray();
			case 21 -> color.sizeOfBlueOffArray();
			case 22 -> color.sizeOfLumOffArray();
			case 23 -> color.sizeOfAlphaArray();
			case 24 -> color.sizeOfSatOffArray();
			case 25 -> color.sizeOfRedArray();
			case 26 -> color.sizeOfLumArray();
			// Every selector outside 0 to 26, negatives included, lands here, so an unknown
			// selector still yields a count.
			default -> color.sizeOfCompArray();
		};
	}
}

/*
 * Maps a position to one property child of a run properties element. The kind code fixed at
 * construction chooses the property and whether to read the existing child at that index or insert
 * a new one there. Most properties pair a read code with the next code as their insert. Outline
 * reads at 5 but inserts at 14. Complex-script bold reads at 28 and inserts only through default.
 * Fit text (0) and effect (27) have no insert code in this class.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertiesElementProvider implements Function
{
	public final CTRPrImpl runProperties;
	public final int kind;

	/**
	 * id becomes the kind code and rp the properties element that every apply call reads or
	 * changes.
	 */
	public RunPropertiesElementProvider(CTRPrImpl rp, int id)
	{
		this.kind = id;
		this.runProperties = rp;
	}

	@Override
	public final Object apply(Object index)
	{
		switch (this.kind)
		{
			case 0:
				return runProperties.getFitTextArray((int) index);
			case 1:
				return runProperties.getKernArray((int) index);
			case 2:
				return runProperties.insertNewKern((int) index);
			case 3:
				return runProperties.getSzCsArray((int) index);
			case 4:
				return runProperties.insertNewSzCs((int) index);
			case 5:
				return runProperties.getOutlineArray((int) index);
			case 6:
				return runProperties.getICsArray((int) index);
			case 7:
				return runProperties.insertNewICs((int) index);
			case 8:
				return runProperties.getCapsArray((int) index);
			case 9:
				return runProperties.insertNewCaps((int) index);
			case 10:
				return runProperties.getShadowArray((int) index);
			case 11:
				return runProperties.insertNewShadow((int) index);
			case 12:
				return runProperties.getHighlightArray((int) index);
			case 13:
				return runProperties.insertNewHighlight((int) index);
			// This is the insert partner of the outline read at code 5, not of any neighbouring
			// code.
			case 14:
				return runProperties.insertNewOutline((int) index);
			case 15:
				return runProperties.getVertAlignArray((int) index);
			case 16:
				return runProperties.insertNewVertAlign((int) index);
			case 17:
				return runProperties.getShdArray((int) index);
			case 18:
				return runProperties.insertNewShd((int) index);
			case 19:
				return runProperties.getRtlArray((int) index);
			case 20:
				return runProperties.insertNewRtl((int) index);
			case 21:
				return runProperties.getEmbossArray((int) index);
			case 22:
				return runProperties.insertNewEmboss((int) index);
			case 23:
				return runProperties.getStrikeArray((int) index);
			case 24:
				return runProperties.insertNewStrike((int) index);
			case 25:
				return runProperties.getRStyleArray((int) index);
			case 26:
				return runProperties.insertNewRStyle((int) index);
			case 27:
				return runProperties.getEffectArray((int) index);
			case 28:
				return runProperties.getBCsArray((int) index);
			// Any code outside 0 to 28 inserts complex-script bold.
			default:
				return runProperties.insertNewBCs((int) index);
		}
	}
}

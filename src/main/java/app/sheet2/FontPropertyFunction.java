/*
 * Maps an index to one child of a font element. A numeric selector picks both the property list
 * (bold, italic, size, color and so on) and whether to read the existing entry or insert a new one
 * at that index. The selector is fixed for each instance, so one object serves a single property
 * and mode.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyFunction implements Function{
	
	public final int from;
	public final CTFontImpl target;
	
	public FontPropertyFunction(CTFontImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object index) {
		// Reads and inserts mostly sit in adjacent pairs, but not everywhere: underline reads with
		// 0 and inserts with 9, and italic reads with 1 and inserts with 2.
		switch (from) {
			case 0:
				return target.getUArray((Integer)index);
			case 1:
				return target.getIArray((Integer)index);
			case 2:
				return target.insertNewI((Integer)index);
			case 3:
				return target.getSzArray((Integer)index);
			case 4:
				return target.insertNewSz((Integer)index);
			case 5:
				return target.getCondenseArray((Integer)index);
			case 6:
				return target.insertNewCondense((Integer)index);
			case 7:
				return target.getNameArray((Integer)index);
			case 8:
				return target.insertNewName((Integer)index);
			case 9:
				return target.insertNewU((Integer)index);
			case 10:
				return target.getBArray((Integer)index);
			case 11:
				return target.insertNewB((Integer)index);
			case 12:
				return target.getColorArray((Integer)index);
			case 13:
				return target.insertNewColor((Integer)index);
			case 14:
				return target.getSchemeArray((Integer)index);
			case 15:
				return target.insertNewScheme((Integer)index);
			case 16:
				return target.getFamilyArray((Integer)index);
			case 17:
				return target.insertNewFamily((Integer)index);
			case 18:
				return target.getStrikeArray((Integer)index);
			case 19:
				return target.insertNewStrike((Integer)index);
			case 20:
				return target.getVertAlignArray((Integer)index);
			case 21:
				return target.insertNewVertAlign((Integer)index);
			// Extend reads with 22, but its insert is the default branch, reached by any value
			// outside 0 to 28.
			case 22:
				return target.getExtendArray((Integer)index);
			case 23:
				return target.getCharsetArray((Integer)index);
			case 24:
				return target.insertNewCharset((Integer)index);
			case 25:
				return target.getOutlineArray((Integer)index);
			case 26:
				return target.insertNewOutline((Integer)index);
			case 27:
				return target.getShadowArray((Integer)index);
			case 28:
				return target.insertNewShadow((Integer)index);
			default:
				return target.insertNewExtend((Integer)index);
		}
	}
	
}

package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/**
 * Reads or inserts one child of a font element by index. Get and insert codes are not always
 * adjacent. Underline reads with 0 but inserts with 9, and extend reads with 22 but inserts
 * through the default.
 */
public final class FontPropertyFunction implements Function{
	
	public final int from;
	public final CTFontImpl target;
	
	public FontPropertyFunction(CTFontImpl target, int from) {
		this.from = from;
		this.target = target;
	}

	@Override
	public final Object apply(Object var) {
		switch (from) {
			case 0:
				return target.getUArray((Integer)var);
			case 1:
				return target.getIArray((Integer)var);
			case 2:
				return target.insertNewI((Integer)var);
			case 3:
				return target.getSzArray((Integer)var);
			case 4:
				return target.insertNewSz((Integer)var);
			case 5:
				return target.getCondenseArray((Integer)var);
			case 6:
				return target.insertNewCondense((Integer)var);
			case 7:
				return target.getNameArray((Integer)var);
			case 8:
				return target.insertNewName((Integer)var);
			case 9:
				return target.insertNewU((Integer)var);
			case 10:
				return target.getBArray((Integer)var);
			case 11:
				return target.insertNewB((Integer)var);
			case 12:
				return target.getColorArray((Integer)var);
			case 13:
				return target.insertNewColor((Integer)var);
			case 14:
				return target.getSchemeArray((Integer)var);
			case 15:
				return target.insertNewScheme((Integer)var);
			case 16:
				return target.getFamilyArray((Integer)var);
			case 17:
				return target.insertNewFamily((Integer)var);
			case 18:
				return target.getStrikeArray((Integer)var);
			case 19:
				return target.insertNewStrike((Integer)var);
			case 20:
				return target.getVertAlignArray((Integer)var);
			case 21:
				return target.insertNewVertAlign((Integer)var);
			case 22:
				return target.getExtendArray((Integer)var);
			case 23:
				return target.getCharsetArray((Integer)var);
			case 24:
				return target.insertNewCharset((Integer)var);
			case 25:
				return target.getOutlineArray((Integer)var);
			case 26:
				return target.insertNewOutline((Integer)var);
			case 27:
				return target.getShadowArray((Integer)var);
			case 28:
				return target.insertNewShadow((Integer)var);
			default:
				return target.insertNewExtend((Integer)var);
		}
	}
	
}

/*
 * Maps an Integer index to a StyleSheet of one StyleSheetsTypeImpl: op 0 reads the existing entry
 * at that index, and every other op inserts a new StyleSheet there.
 */
package visio.ops;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetFunction implements Function {
	public final StyleSheetsTypeImpl target;
	public final int op;

	public StyleSheetFunction(StyleSheetsTypeImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	@Override
	public Object apply(Object o) {
		int idx = (Integer) o;
		switch (op) {
		case 0:
			return target.getStyleSheetArray(idx);
		default:
			return target.insertNewStyleSheet(idx);
		}
	}
}

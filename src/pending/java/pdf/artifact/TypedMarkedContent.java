/*
 * Property list over a dictionary whose TYPE entry the constructor checks against kind: kind 1
 * demands OCMD and any other kind demands OCG, otherwise IllegalArgumentException is thrown. Kind
 * 0 also adds the dictionary's NAME string in parentheses to toString.
 */
package pdf.artifact;

import app.util.Dictionary;
import app.util.Name;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

public final class TypedMarkedContent extends PDPropertyList {
	public final int kind;

	public TypedMarkedContent(Dictionary dict, int kind) {
		super(dict);
		this.kind = kind;
		// The superclass constructor has already run with dict before this check.
		switch (this.kind) {
			case 1:
				if (!dict.getItem(Name.TYPE).equals(Name.OCMD)) {
					throw new IllegalArgumentException("Provided dictionary is not of type '" + Name.OCMD + "'");
				}

				break;

			default:
				if (!dict.getItem(Name.TYPE).equals(Name.OCG)) {
					throw new IllegalArgumentException("Provided dictionary is not of type '" + Name.OCG + "'");
				}

				break;


		}
	}

	@Override
	public String toString() {
		switch (this.kind) {
			case 0:
				return super.toString() + " (" + dict.getString(Name.NAME) + ")";
			default:
				return super.toString();
		}
	}
}

/*
 * Carries a font's family name, font file name and fallback family. It also has a typeface slot
 * that starts null and is filled later through setTypeface.
 */
package unnamed;

import android.graphics.Typeface;

public class FontSpec {
    public final String familyName;
    public final String fontFileName;

    public final String fallbackFamily;

    /**
     * Stays null until setTypeface is called, because the constructor never assigns it.
     */
    public Typeface typeface;

    public FontSpec(String familyName, String fontFileName, String fallbackFamily, float weight) {
        this.familyName = familyName;
        this.fontFileName = fontFileName;
        this.fallbackFamily = fallbackFamily;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final String getFontFileName() {
        return fontFileName;
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}

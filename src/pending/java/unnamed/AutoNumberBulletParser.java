/*
 * Reads the auto-numbered bullet scheme from DrawingML paragraph properties into the inherited
 * result field, and reports whether these properties supplied one.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public class AutoNumberBulletParser extends ParagraphPropertyFetcher {

    public AutoNumberBulletParser(TextParagraph inheritedStyle, int level) {
        super(level);
    }

    @Override
    public final boolean fetch(CTTextParagraphProperties pProperties) {
        if (!pProperties.isSetBuAutoNum() || pProperties.getBuAutoNum().getType() == null) {
            return false;
        }

        // The schema type is one-based while values() is zero-based, so type 1 yields the first
        // AutoNumberingScheme constant and type 3 yields the third.
        result = AutoNumberingScheme.values()[pProperties.getBuAutoNum().getType().intValue() - 1];

        return true;
    }
}

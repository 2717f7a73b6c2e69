/*
 * Binds a table cell's text to the base text-binding classes. The text body comes from the
 * CTTableCell's txBody. createParagraphBinding wraps a paragraph in ParagraphBinding, whose
 * createRunBinding wraps a run in RunBinding, each linked to the binding that made it.
 */
package unnamed;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;

public class TableCellTextBinding extends TextBindingBase implements CellText {

    public TableCellTextBinding(CTTableCell cell, TableContext context) {
        // Only the context's parent is passed on; the rest of the context is not kept.
        super(cell, context.parent);
    }

    @Override
    public final CTTextBody getTextBody(){
        return ((CTTableCell) cell).getTxBody();
    }

    @Override
    public final ParagraphBindingBase createParagraphBinding(CTTextParagraph paragraph) {
        return new ParagraphBinding(paragraph, this);
    }

    public final class ParagraphBinding extends ParagraphBindingBase {

        /**
         * The private constructors mean these nested bindings are created only from inside
         * TableCellTextBinding, through the factory methods.
         */
        private ParagraphBinding(CTTextParagraph paragraph, TextBindingBase textBindingBase) {
            super(paragraph, textBindingBase);
        }

        @Override
        public final RunBindingBase createRunBinding(XmlObject r) {
            return new RunBinding(r, this);
        }
    }

    public final class RunBinding extends RunBindingBase {
        private RunBinding(XmlObject r, ParagraphBindingBase paragraphBinding) {
            super(r, paragraphBinding);
        }
    }

}

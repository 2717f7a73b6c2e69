/*
 * Read-only view of a spreadsheet cell: its value as text, rich text, number, date or error code,
 * plus its formula, style, hyperlink, sheet and position.
 */
package unnamed;

import java.util.Date;

public interface CellData {
   byte getErrorCode();

   Formula getFormula();

   CellStyle getStyle();

   String getText();

   NamedCode getRichText();

   Formula getSharedFormula();

   boolean isFormula();

   SheetLike getSheet();

   double getNumericValue();

   Date getDateValue();

   int getRowIndex();

   Hyperlink getHyperlink();

   int getColumnIndex();
}

package unnamed;

/**
 * Thrown when a binary .xlsb workbook is encountered.
 */
public class XlsbNotSupportedException extends UnsupportedDocumentException {
   /**
    * The message is fixed, so callers cannot add their own detail.
    */
   public XlsbNotSupportedException() {
      super(".XLSB Binary Workbooks are not supported");
   }
}

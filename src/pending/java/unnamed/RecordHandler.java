/*
 * Single-method callback taking a CheckAccessHelper cell reference and its CellValue.
 */
package unnamed;

public interface RecordHandler {
    void handle(CheckAccessHelper cellRef, CellValue cellValue);
}

/*
 * Holds one drawingml CTTableStyle in a final, publicly readable field.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;

public class TableStyleHolder {

    public final CTTableStyle tableStyle;

    public TableStyleHolder( CTTableStyle tableStyle ) {
        this.tableStyle = tableStyle;
    }
}

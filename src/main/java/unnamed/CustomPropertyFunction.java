/*
 * Adapts a custom-properties XML bean to a Function over integer indexes: mode 0 returns the
 * property already stored at that index, and any other mode inserts a new property there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

public final class CustomPropertyFunction implements Function {
    public final int mode;
    public final CTPropertiesImpl properties;

    public CustomPropertyFunction(CTPropertiesImpl properties, int mode) {
        this.mode = mode;
        this.properties = properties;
    }

    @Override
    public final Object apply(Object object) {
        // Only mode 0 falls out of the switch to the read below.
        switch (this.mode) {
            default: {
                int index = (Integer)object;
                return this.properties.insertNewProperty(index);
            }
            case 0: 
        }
        int index = (Integer)object;
        return this.properties.getPropertyArray(index);
    }
}

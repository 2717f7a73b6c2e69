/*
 * Writes securityDescriptor entries of a protected range bean through a BiConsumer. Depending on
 * the operation code, it replaces an entry with a plain string, inserts a plain string, or
 * replaces an entry with an XmlString.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorSetter implements BiConsumer<Integer, Object> {

    // 0 sets a string, 1 inserts a string, any other value sets an XmlString.
    public final int operation;

    public final CTProtectedRangeImpl target;

    public SecurityDescriptorSetter(final CTProtectedRangeImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public void accept(final Integer index, final Object value) {

        switch (operation) {
            case 0:
                target.setSecurityDescriptorArray(index, (String) value);

                break;
            case 1:
                // Unlike code 0, this adds a new entry at the index and moves later entries back,
                // so the list grows by one.
                target.insertSecurityDescriptor(index, (String) value);

                break;
            default:
                target.xsetSecurityDescriptorArray(index, (XmlString) value);
        }
    }
}

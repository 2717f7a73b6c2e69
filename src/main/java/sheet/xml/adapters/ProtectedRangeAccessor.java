/*
 * Reads or inserts securityDescriptor entries of a protected range bean through one Function.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeAccessor implements Function<Integer, Object> {

    // Selects which get or insert call runs on the target.
    public final int operation;

    public final CTProtectedRangeImpl target;

    public ProtectedRangeAccessor(final CTProtectedRangeImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getSecurityDescriptorArray(index); break;
            // Code 1 returns the entry as its XmlString wrapper rather than the plain String that
            // code 0 returns, so callers can work with the XML value; every other code inserts a
            // new entry.
            case 1: o = target.xgetSecurityDescriptorArray(index); break;
            default: o = target.insertNewSecurityDescriptor(index); break;
        }

        return o;
    }
}

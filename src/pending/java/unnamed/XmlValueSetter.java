/*
 * One BiConsumer class whose kind, fixed at construction, picks which typed setter of an
 * XmlObjectBase target receives the value. Kinds 1 to 11 and the default branch each cast the
 * value to one type. Kind 0 ignores the target and hands the value, as a ByteBuffer, to
 * BufferHandler.handle.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class XmlValueSetter implements BiConsumer {
    /**
     * Chooses the branch in accept and is not checked in the constructor.
     */
    public final int kind;

    public XmlValueSetter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object target, Object value) {
        // Any kind outside 0 to 11, such as 12 or -1, falls to the QName setter.
        switch (this.kind) {
            // The casts throw ClassCastException when the value or target does not match the kind,
            // such as kind 10 given an Integer value.
            case 0:
                BufferHandler.handle((ByteBuffer) value);
                return;
            // Kind 1 is the only setter that takes the value without a cast.
            case 1:
                ((XmlObjectBase) target).setObjectValue(value);
                return;
            case 2:
                ((XmlObjectBase) target).setBigDecimalValue((BigDecimal) value);
                return;
            case 3:
                ((XmlObjectBase) target).setBigIntegerValue((BigInteger) value);
                return;
            case 4:
                ((XmlObjectBase) target).setGDurationValue((GDuration) value);
                return;
            case 5:
                ((XmlObjectBase) target).setDateValue((Date) value);
                return;
            case 6:
                ((XmlObjectBase) target).setGDateValue((GDate) value);
                return;
            case 7:
                ((XmlObjectBase) target).setListValue((List) value);
                return;
            case 8:
                ((XmlObjectBase) target).setByteArrayValue((byte[]) value);
                return;
            case 9:
                ((XmlObjectBase) target).setEnumValue((StringEnumAbstractBase) value);
                return;
            case 10:
                ((XmlObjectBase) target).setStringValue((String) value);
                return;
            case 11:
                ((XmlObjectBase) target).setCalendarValue((Calendar) value);
                return;
            default:
                ((XmlObjectBase) target).setQNameValue((QName) value);
                return;
        }
    }
}

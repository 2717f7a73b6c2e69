/*
 * Parses a block of shape properties from bytes in two passes, starting at offset i. The first
 * pass reads s fixed 6-byte entries, each a 2-byte id then a 4-byte value, and builds each
 * property with a factory picked by the id's path type. The second pass walks the list in order,
 * reads the variable-length data of array and complex properties stored after the table, and moves
 * i past each one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BiFunction;

public final class EscherPropertyParser {
    /**
     * With s zero or negative, an empty list is returned. A null result means complex data ran
     * past the end of bytes, and every property parsed so far is dropped.
     */
    public static ArrayList parseProperties(int i, short s, byte[] bytes) {
        boolean complex;
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < s; index++) {
            short id = ByteReader.readShort(i, bytes);
            int value = ByteReader.readInt(i + 2, bytes);
            // the high bit of the id marks a complex property
            if (((id >= 0 ? 0 : -32768) & 32768) != 0) {
                complex = true;
            } else {
                complex = false;
            }
            PathType pathType = PropertyMetadata.forId(id).pathType;
            BiFunction factory;
            switch (pathType) {
                case BOOLEAN:
                    factory = new PropertyFactory(0);
                    break;
                case RGB:
                    factory = new PropertyFactory(1);
                    break;
                case SHAPE_PATH:
                    factory = new PropertyFactory(2);
                    break;
                // Boolean, RGB and shape-path types ignore the complex bit. Otherwise a complex
                // array uses factory 3, any other complex type factory 4, and a simple entry
                // factory 5.
                default:
                    if (complex) {
                        if (pathType == PathType.ARRAY) {
                            factory = new PropertyFactory(3);
                            break;
                        } else {
                            factory = new PropertyFactory(4);
                        }
                    } else {
                        factory = new PropertyFactory(5);
                        break;
                    }
                    break;
            }
            arrayList.add(factory.apply(Short.valueOf(id), Integer.valueOf(value)));
            i += 6;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ShapeProperty property = (ShapeProperty) it.next();
            if (property instanceof ArrayShapeProperty) {
                ArrayShapeProperty arrayProperty = (ArrayShapeProperty) property;
                if (arrayProperty.empty) {
                    arrayProperty.resizeData(0, Integer.MAX_VALUE);
                } else {
                    short count = ByteReader.readShort(i, bytes);
                    short elementSize = ByteReader.readShort(i + 4, bytes);
                    int length = arrayProperty.data.length;
                    // A negative element size is negated and shifted right by two, so -16 becomes
                    // 4.
                    short size = elementSize >= 0 ? elementSize : (short) ((-elementSize) >> 2);
                    // If the elements alone fill the data, as with count 3, size 4 and 12 bytes,
                    // the data is grown by 6 to 18 bytes and needsResize is cleared before
                    // readData copies from i.
                    if (size * count == length) {
                        arrayProperty.resizeData(size * count + 6, 0);
                        arrayProperty.needsResize = false;
                    }
                    arrayProperty.readData(i, bytes);
                }
                i += arrayProperty.data.length;
            } else if (property instanceof ComplexShapeProperty) {
                ComplexShapeProperty complexProperty = (ComplexShapeProperty) property;
                int length2 = complexProperty.data.length;
                if (bytes.length - i >= length2) {
                    i = complexProperty.readData(i, bytes) + i;
                } else {
                    CoroutineErrors.warn(Exceptions2.concat("Could not read complex escher property, length was ", length2, ", but had only ", bytes.length - i, " bytes left"));
                    return null;
                }
            }
        }
        return arrayList;
    }
}

/*
 * Decodes a sequence of Escher property records from a byte array in two passes. The first pass
 * reads count fixed headers, each a 2-byte id and a 4-byte value, and builds one property object
 * per header through an EscherPropertyCreator chosen from the id's holder kind and its complex
 * bit. The second pass walks the same list in order and fills the variable-length data of array
 * and complex properties from the bytes after the headers, advancing offset as it goes. The list
 * is returned in header order.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BiFunction;

import app.escher.ArrayEscherProperty;
import app.escher.ComplexEscherProperty;
import app.escher.EscherProperty;
import app.escher.EscherPropertyCreator;
import app.io.ByteArrays;
import app.util.LittleEndianUtil;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherPropertyTypesHolder;

public abstract class EscherPropertyParser {
    /**
     * offset points at the first header and count says how many follow; count 0 returns an empty
     * list. For offset 10 and count 2, the headers sit at 10 and 16 and the data pass starts at
     * 22.
     */
    public static ArrayList parseProperties(byte[] data, int offset, short count) {
        EscherPropertyTypes propertyType;
        EscherPropertyTypesHolder holder;
        BiFunction factory;
        ArrayList arrayList = new ArrayList();
        // First pass: the fixed 6-byte header of each property
        for (int index = 0; index < count; index++) {
            short propertyId = LittleEndianUtil.readShort(offset, data);
            int valueOffset = offset + 2;
            int value = LittleEndianUtil.readInt(valueOffset, data);
            // Bit 0x8000 of the id marks a property with extra data after the headers; it only
            // affects the choice when the holder ordinal is not 1, 2 or 3.
            boolean isComplex = (propertyId & 32768) != 0;
            propertyType = EscherPropertyTypes.forPropertyID(propertyId);
            switch (propertyType.holder.ordinal()) {
                case 1:
                    factory = new EscherPropertyCreator(0);
                    break;
                case 2:
                    factory = new EscherPropertyCreator(1);
                    break;
                case 3:
                    factory = new EscherPropertyCreator(2);
                    break;
                default:
                    if (isComplex) {
                        holder = propertyType.holder;
                        EscherPropertyTypesHolder arrayHolder = EscherPropertyTypesHolder.ARRAY;
                        factory = holder == arrayHolder ? new EscherPropertyCreator(3) : new EscherPropertyCreator(4);
                    } else {
                        factory = new EscherPropertyCreator(5);
                    }
            }
            // The creator receives the raw id and value boxed, and the type of the object it
            // returns decides what the second pass reads for it.
            arrayList.add(factory.apply(Short.valueOf(propertyId), Integer.valueOf(value)));
            offset = valueOffset + 4;
        }
        // Second pass: the variable-length data of complex properties
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EscherProperty property = (EscherProperty) it.next();
            // This is tested before ComplexEscherProperty, so an object of both types takes this
            // array path; properties of neither type consume no data bytes.
            if (property instanceof ArrayEscherProperty) {
                ArrayEscherProperty arrayProperty = (ArrayEscherProperty) property;
                if (!arrayProperty.emptyData) {
                    short elementCount = LittleEndianUtil.readShort(offset, data);
                    short elementSize = LittleEndianUtil.readShort(offset + 4, data);
                    byte[] complexData = arrayProperty.complexData;
                    int length = complexData.length;
                    // A negative element size is negated and shifted right by 2, so -16 becomes 4.
                    if (elementSize < 0) {
                        elementSize = (short) ((-elementSize) >> 2);
                    }
                    int dataSize = elementSize * elementCount;
                    // When count times size equals the current data length, the buffer is replaced
                    // by one 6 bytes longer and marked as not including the header; 3 elements of
                    // 4 bytes with 12 bytes of data give an 18-byte buffer.
                    if (dataSize == length) {
                        int sizeWithHeader = dataSize + 6;
                        if (sizeWithHeader != complexData.length) {
                            byte[] resized = ByteArrays.allocate(100000000, sizeWithHeader);
                            byte[] previous = arrayProperty.complexData;
                            System.arraycopy(previous, 0, resized, 0, Math.min(Math.min(previous.length, 0), sizeWithHeader));
                            arrayProperty.complexData = resized;
                        }
                        arrayProperty.sizeIncludesHeader = false;
                    }
                    byte[] target = arrayProperty.complexData;
                    // The copy is clipped to the bytes left in data, and the outer max keeps it at
                    // 0 once offset passes the end, so short input does not throw here.
                    int copyLength = Math.max(0, Math.min(target.length, data.length - offset));
                    System.arraycopy(data, offset, target, 0, copyLength);
                } else if (arrayProperty.complexData.length != 0) {
                    byte[] emptied = ByteArrays.allocate(100000000, 0);
                    byte[] previous = arrayProperty.complexData;
                    System.arraycopy(previous, 0, emptied, 0, Math.min(Math.min(previous.length, 0), 0));
                    arrayProperty.complexData = emptied;
                }
                // Offset advances by the final buffer length even when fewer bytes were copied.
                offset += arrayProperty.complexData.length;
            } else if (property instanceof ComplexEscherProperty) {
                ComplexEscherProperty complexProperty = (ComplexEscherProperty) property;
                byte[] complexData = complexProperty.complexData;
                int length = complexData.length;
                int remaining = data.length - offset;
                // Unlike the array branch, a complex property whose buffer is longer than the
                // bytes left fails with IllegalStateException, which reports both lengths.
                if (remaining < length) {
                    throw new IllegalStateException("Could not read complex escher property, length was " + length + ", but had only " + remaining + " bytes left");
                }
                int copyLength = Math.max(0, Math.min(complexData.length, data.length - offset));
                System.arraycopy(data, offset, complexProperty.complexData, 0, copyLength);
                offset += copyLength;
            }
        }
        return arrayList;
    }
}

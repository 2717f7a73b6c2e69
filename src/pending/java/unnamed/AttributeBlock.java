/*
 * Holds a serialized token stream as bytes plus encodedSize, the length that decodeEntries passes
 * to Offset2.readTokens. serialize writes all tokens into one buffer and then appends every
 * constant array's values after the stream, while read fills a block from a Reader. Both
 * constructors clone the byte array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttributeBlock implements PropertySource {

  public final byte[] data;
  public final int encodedSize;
  public static final AttributeBlock EMPTY;
  static {
    EMPTY = new AttributeBlock(new byte[0], 0);
  }

  private AttributeBlock(byte[] data, int encodedSize) {
    this.data = data.clone();
    this.encodedSize = encodedSize;
  }

  public AttributeBlock(AttributeBlock other) {
    this.data = other.data == null ? null : other.data.clone();
    this.encodedSize = other.encodedSize;
  }

  public static AttributeBlock serialize(Offset2[] tokens) {
    // Null or empty input returns the shared EMPTY instance.
    if (tokens == null || tokens.length < 1) {
      return AttributeBlock.EMPTY;
    }
    // The buffer is sized by the summed token sizes, and ConstantArray tokens are collected in
    // order for the trailing section.
    int totalSize = 0;
    for (Offset2 token : tokens) {
      totalSize += token.getSize();
    }
    byte[] data = new byte[totalSize];
    ByteArrayWriter out = new ByteArrayWriter(data, 0);
    List arrays = null;
    for (Offset2 token : tokens) {
      token.write(out);
      if (token instanceof ConstantArray) {
        if (arrays == null) {
          arrays = new ArrayList(5);
        }
        arrays.add(token);
      }
    }
    // Constant arrays append their values after all tokens.
    if (arrays != null) {
      for (Offset2 token : (List<Offset2>) arrays) {
        ConstantArray array = (ConstantArray) token;
        // Dimensions are stored less one: 3 columns and 2 rows write byte 2, then short 1.
        out.writeByte(array.columnCount - 1);
        out.writeShort(array.rowCount - 1);
        Object[] values = array.values;
        for (Object value : values) {
          // Each value starts with a type byte. Null (0) and Boolean (4) are each followed by a
          // long, Double (1) by a double, and SpreadsheetError (16) by its code as a long.
          if (value == null) {
            out.writeByte(0);
            out.writeLong(0L);
          } else if (value instanceof Boolean) {
            out.writeByte(4);
            out.writeLong((Boolean) value ? 1L : 0L);
          } else if (value instanceof Double) {
            out.writeByte(1);
            out.writeDouble((Double) value);
          } else if (value instanceof String) {
            String text = (String) value;
            out.writeByte(2);
            Charset charset = StringUtil.UNICODE_CHARSET;
            out.writeShort(text.length());
            // Strings write their length, then a flag byte: with 1 the characters go out in
            // UNICODE_CHARSET, with 0 they go through writeCompressed.
            int multibyte = StringUtil.hasMultibyte(text) ? 1 : 0;
            out.writeByte(multibyte);
            if (multibyte != 0) {
              out.write(text.getBytes(StringUtil.UNICODE_CHARSET));
            } else {
              StringUtil.writeCompressed(text, out);
            }
          } else {
            // Any other value type calls Preconditions2.fail, and serialize returns null.
            if (!(value instanceof SpreadsheetError)) {
              Preconditions2.fail("Unexpected value type (", value.getClass().getName(), "'");
              return null;
            }
            SpreadsheetError error = (SpreadsheetError) value;
            out.writeByte(16);
            out.writeLong(error.code);
          }
        }
        ConstantArrays.check(values);
      }
    }
    // Each ConstantArray counts 8 whatever its getSize, and other tokens count their size: tokens
    // of 3 and 5 bytes plus one array give 16.
    int encodedSize = 0;
    for (Offset2 token : tokens) {
      if (token instanceof ConstantArray) {
        encodedSize += 8;
      } else {
        encodedSize = token.getSize() + encodedSize;
      }
    }
    return new AttributeBlock(data, encodedSize);
  }

  public static AttributeBlock read(Reader in, int encodedSize, int length) {
    byte[] data = SafeAlloc.allocate(100000, length);
    in.readFully(data);
    return new AttributeBlock(data, encodedSize);
  }

  public final int getSize() {
    // Two more than the byte count: a 5-byte block reports 7.
    return this.data.length + 2;
  }

  public final Strings parseRange() {
    // Only 5 bytes starting with 1 or 2 form a range, read as unsigned shorts at offsets 1 and 3.
    // Anything else returns null.
    if (this.data.length != 5) {
      return null;
    }
    byte kind = this.data[0];
    if (kind != 1 && kind != 2) {
      return null;
    }
    int first = ByteReader.readUnsignedShort(1, this.data);
    int second = ByteReader.readUnsignedShort(3, this.data);
    return new Strings(first, second);
  }

  public final Offset2[] decodeEntries() {
    return Offset2.readTokens(new ByteArrayReader(this.data), encodedSize);
  }

  @Override
  public final Map getProperties() {
    return MapUtils.of("tokens", new AttributeBlockSupplier(this, 1), "expReference", new AttributeBlockSupplier(this, 2));
  }
}

/*
 * Pairs one byte with a fixed, non-negative array offset. Constructors can read the byte from a
 * source array or write it into a target array at that offset, and all of them pass through the
 * checking constructor.
 */
package unnamed;

public class OffsetByte
{
  public byte value;
  public final int offset;
  
  public OffsetByte(int offset, byte value, byte[] target)
  {
    this(offset, value);
    target[this.offset] = this.value;
  }
  
  public OffsetByte(int offset, byte[] source) {
    this(offset);
    this.value = source[this.offset];
  }
  
  public OffsetByte(int offset) {
    this(offset, (byte)0);
  }
  
  public OffsetByte(int offset, byte value) {
    // Only negative offsets are rejected here; an offset past the end of an array fails later,
    // when that array is accessed.
    if (offset < 0) {
      throw new ArrayIndexOutOfBoundsException("offset cannot be negative");
    }
    this.offset = offset;
    this.value = value;
  }
  
  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }
}

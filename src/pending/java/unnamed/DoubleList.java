/*
 * Growable double buffer that adopts the given array itself, counts all of its elements as used
 * and widens storage to at least 10 slots; toArray copies only the first size values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends ArrayBuilder {

  public double[] values;
  public int size;

  public DoubleList(double[] values_) {
    if (values_ == null) {
      throw new NullPointerException();
    }
    this.values = values_;
    this.size = values_.length;
    ensureCapacity(10);
  }

  @Override
  public final Object toArray() {
    return Arrays.copyOf(values, size);
  }

  @Override
  public final void ensureCapacity(int capacity) {
    if (values.length < capacity) {
      int growSize = values.length * 2;

      // Grows to the larger of the request and double the length: length 3 with request 10 gives
      // 10, and length 8 gives 16.
      values = Arrays.copyOf(values, capacity < growSize ? growSize : capacity);
    }
  }

  @Override
  public final int getSize() {
    return size;
  }
}

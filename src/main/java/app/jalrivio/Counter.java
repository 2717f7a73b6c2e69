/*
 * Abstract counter; the static increment stores getCount() + 1 through setValue, so
 * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
 */
package app.jalrivio;

public abstract class Counter {
	public abstract int getCount();

	public abstract void setValue(int value);

	public static void increment(Counter counter) {
		counter.setValue(counter.getCount() + 1);
	}

	public abstract Object getValue();

}

/*
 * Walks a zzu list in both directions with a cursor that sits between elements: next reads at the
 * cursor and then moves it right, while previous moves it left and then reads. The end bound is
 * the list size taken at construction, and add and set always throw UnsupportedOperationException.
 */
package app.codec;

import app.util.IndexChecks;
import com.google.android.gms.internal.mlkit_language_id_common.zzu;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends com.google.android.gms.internal.play_billing.c_2 implements ListIterator {

    public final zzu list;

    public int position;

    /**
     * Captured once, so later changes to the list's size are not seen by hasNext.
     */
    public final int size;

    /**
     * The start index may equal the list size, which puts the cursor after the last element; with
     * 3 elements and i = 3, hasNext is false and previous returns element 2.
     */
    public ReadOnlyListIterator(zzu list, int i) {
        super(4);
        int listSize = list.size();
        if (i < 0 || i > listSize) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(i, listSize, "index"));
        }
        this.size = listSize;
        this.position = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.position - 1;
        this.position = i;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object i) {
        throw new UnsupportedOperationException();
    }
}

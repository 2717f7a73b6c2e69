package app.iterators;

import com.google.android.gms.measurement.internal.zzbc;

import hb.StringSet;

import java.util.Iterator;
import java.util.Map;

import nd.HssfWorkbook;

import te.XssfWorkbook;

/**
 * Iterator over one of several sources. The constructor picks the source, and the
 * source decides how {@link #remove()} behaves. Only the map-entry kind supports
 * {@code remove()}. Every other kind throws {@link UnsupportedOperationException}.
 * @param <T> the element type.
 */
public final class WrappingIterator<T> implements Iterator<T> {

    /**
     * Source kind: 0 wrapped iterator, 1 map entries, 2 string set, 3 zzbc keys,
     * 4 HSSF workbook sheets, 5 XSSF workbook sheets.
     */
    public final int Type;
    public Iterator<T> delegate;

    /**
     * Leaves the delegate null, so it must be assigned before hasNext() or next() is called, or
     * they throw NullPointerException.
     */
    public WrappingIterator() {
        this.Type = 1;
    }

    public WrappingIterator(zzbc zzbc) {
        this.Type = 3;
        // The cast is unchecked, so T must match the source's element type or callers hit
        // ClassCastException when they use an element.
        this.delegate = (Iterator<T>) zzbc.d.keySet().iterator();
    }

    public WrappingIterator(StringSet stringSet) {
        this.Type = 2;
        this.delegate = (Iterator<T>) stringSet.strings.iterator();
    }

    public WrappingIterator(Iterator<T> delegate) {
        this.Type = 0;
        this.delegate = delegate;
    }

    public WrappingIterator(HssfWorkbook workbook) {
        this.Type = 4;
        this.delegate = (Iterator<T>) workbook.sheets.iterator();
    }

    public WrappingIterator(XssfWorkbook workbook) {
        this.Type = 5;
        this.delegate = (Iterator<T>) workbook.sheets.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public T next() {
        switch (Type) {
            case 1: {
                // With kind 1, every element of the delegate must be a Map.Entry, or this cast
                // throws ClassCastException.
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) delegate.next();
                entry.getValue();
                return (T) entry;
            }
            default:
                return delegate.next();
        }
    }

    @Override
    public void remove() {
        switch (Type) {
            case 0:
                throw new UnsupportedOperationException("remove() is not allowed due to the internal contraints");
            case 1:
                // Removal goes through the delegate, so the last returned entry leaves whatever
                // collection that iterator walks.
                delegate.remove();
                return;
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException("Remove not supported");
            case 4:
                throw new UnsupportedOperationException("remove method not supported on HSSFWorkbook.iterator(). Use Sheet.removeSheetAt(int) instead.");
            default:
                throw new UnsupportedOperationException("remove method not supported on XSSFWorkbook.iterator(). Use Sheet.removeSheetAt(int) instead.");
        }
    }
}

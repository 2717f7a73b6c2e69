/*
 * Walks a page list by position. Each element is named by its index as a string, and X looks it up
 * by parsing that string back.
 */
package unnamed;

public final class ListIndexCursor extends u5 {
    public final yea pages;
    public final int pageCount;
    public int currentIndex = -1;

    public ListIndexCursor(rea pageMap, yea pages) {
        super(pageMap, pages, null, 4, null);
        this.pages = pages;
        this.pageCount = pages.a.size();
    }

    @Override
    public final String V(plg descriptor, int index) {
        return String.valueOf(index);
    }

    @Override
    public final pfa X(String stringIndex) {
        return (pfa) this.pages.a.get(Integer.parseInt(stringIndex));
    }

    @Override
    public final pfa Z() {
        return this.pages;
    }

    @Override
    public final int f(plg descriptor) {
        // Successive calls return 0, 1 and so on up to pageCount-1, then -1; three pages give 0,
        // 1, 2, then -1 on every later call.
        if (currentIndex < this.pageCount - 1) {
            currentIndex++;
            return currentIndex;
        }
        return -1;
    }
}

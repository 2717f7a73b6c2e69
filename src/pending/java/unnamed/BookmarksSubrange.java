/*
 * A BookmarkRange built from two int bounds and a parent range, whose text form gets a class-name
 * prefix.
 */
package unnamed;

public class BookmarksSubrange extends BookmarkRange {
    public BookmarksSubrange(BookmarkSet bookmarkSet, int i, int i2, BookmarkRange bookmarkRange) {
        super(i, i2, bookmarkRange);
    }

    @Override
    public final String toString() {
        return "BookmarksSubrange ".concat(super.toString());
    }
}

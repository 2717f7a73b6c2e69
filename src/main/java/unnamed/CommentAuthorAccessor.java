/*
 * Adapts a comment-author list to a java.util.function.Function over Integer indexes. Mode 0 reads
 * the existing author at that index, and any other mode inserts a new author there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorAccessor implements Function {
    public final int mode;
    public final CTCommentAuthorListImpl impl;

    public CommentAuthorAccessor(CTCommentAuthorListImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        switch (mode) {
            case 0:
                // The argument must be an Integer, or the cast throws ClassCastException.
                return impl.getCmAuthorArray(((Integer) index).intValue());
            default:
                return impl.insertNewCmAuthor(((Integer) index).intValue());
        }
    }
}

/*
 * Reads or inserts comment elements of a comment list bean by position through one Function. Code
 * 0 returns the existing comment at the index, while any other code creates a new comment there
 * and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

public final class CommentAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTCommentListImpl target;

    public CommentAccessor(final CTCommentListImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getCommentArray(index); break;
            default: o = target.insertNewComment(index); break;
        }

        return o;
    }
}

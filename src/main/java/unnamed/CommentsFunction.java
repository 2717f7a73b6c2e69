/*
 * Adapts a comments XML bean to a Function keyed by an Integer position: mode 0 returns the
 * comment already at that position, and any other mode inserts a new comment there and returns it.
 * A null index fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentsFunction implements Function {
   public final int mode;
   public final CTCommentsImpl comments;

   public CommentsFunction(CTCommentsImpl comments, int mode) {
      this.mode = mode;
      this.comments = comments;
   }

   @Override
   public final Object apply(Object index) {
      int position = (Integer)index;
      switch(this.mode) {
      case 0:
         return this.comments.getCommentArray(position);
      default:
         return this.comments.insertNewComment(position);
      }
   }
}

/*
 * Exposes one comments element as a Function from a position to a comment: kind 0 reads the
 * existing comment at that index, and any other kind inserts a new comment there and returns it.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class CommentArrayProvider implements Function
{
	public final CTCommentsImpl comments;
	public final int kind;

	public CommentArrayProvider(CTCommentsImpl comments, int kind)
	{
		this.kind = kind;
		this.comments = comments;
	}

	@Override
	public final Object apply(Object index)
	{
		switch (this.kind)
		{
			case 0:
				return comments.getCommentArray((int) index);
			default:
				return comments.insertNewComment((int) index);
		}
	}
}

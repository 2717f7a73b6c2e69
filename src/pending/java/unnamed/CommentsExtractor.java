/*
 * Collects, at construction, the comments anchored in one Word paragraph. Each comment range start
 * that has an id is matched against the document's comment list by a linear scan. The author and
 * paragraph text of the first match are appended to commentText.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;

public class CommentsExtractor extends ParagraphDecorator {
    /**
     * Holds every matched comment in range order; each one starts with a tab, and there is no
     * other separator between comments.
     */
    public final StringBuilder commentText = new StringBuilder(64);

    public CommentsExtractor(ParagraphDecorator parent) {
        this(parent.paragraph, parent);
    }

    public CommentsExtractor(WordParagraph part, ParagraphDecorator parent) {
        super(part, parent);

        CTMarkupRange[] comments = part.ctParagraph.getCommentRangeStartArray();
        for (CTMarkupRange ctrsp : comments) {
            BigInteger commentId = ctrsp.getId();
            // Ranges without an id are skipped. So are ids that no comment carries, and documents
            // with no comment list.
            if (commentId != null) {
                WordDocument p = part.document;
                String commentIdText = commentId.toString();
                WordComments allComments = p.comments;
                WordComment com = null;
                // first comment whose id matches; a missing id counts as "-1"
                if (allComments != null) {
                    Iterator iterator = allComments.commentList.iterator();
                    while (iterator.hasNext()) {
                        WordComment candidate = (WordComment) iterator.next();
                        BigInteger candidateId = candidate.ctComment.getId();
                        if ((candidateId == null ? "-1" : candidateId.toString()).equals(commentIdText)) {
                            com = candidate;
                            break;
                        }
                    }
                }
                if (com == null) continue;

                commentText.append("\tComment by ").append(com.ctComment
                        .getAuthor()).append(": ");

                var cb = new StringBuilder();
                for (WordParagraph cp : (ArrayList<WordParagraph>) com.paragraphs) {
                    // A newline goes only between paragraphs: paragraphs a and b give a, a
                    // newline, then b. A comment without paragraphs adds nothing after the colon.
                    if (cb.length() > 0) {
                        cb.append("\n");
                    }
                    cb.append(cp.getText());
                }
                commentText.append(cb.toString());

            }
        }
    }
}

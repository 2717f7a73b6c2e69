/*
 * Parsing exception that carries a list of sniff failures and appends them to its message when any
 * exist; the deprecated constructor supplies RegularList.EMPTY.
 */
package unnamed;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.List;

public class SniffFailureException extends ParsingException {
    public final AbstractList2 sniffFailures;

    @Deprecated
    public SniffFailureException(String message, Uri uri) {
        this(message, uri, RegularList.EMPTY);
    }

    public SniffFailureException(String message, Uri uri, List<? extends SniffFailure> list) {
        super(message, null, false, 1);
        this.sniffFailures = AbstractList2.copyOf(list);
    }

    public final String getMessage() {
        String message = super.getMessage();
        AbstractCollection abstractCollection = this.sniffFailures;
        // With no failures the base message is returned unchanged; otherwise a newline, a label
        // and the list's string form are added.
        if (abstractCollection.isEmpty()) {
            return message;
        }
        return message + "\nsniff failures: " + abstractCollection;
    }
}

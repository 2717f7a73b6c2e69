/*
 * Value type for a crash-report log event's text, with equality, hashing and printing based only
 * on that text.
 */
package unnamed;

public final class LogContent extends CrashReport.Session.Event.Log {
    public final String content;

    public LogContent(String str, LogContentToken token) {
        this(str);
    }

    private LogContent(String str) {
        this.content = str;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Log implementation compares equal if its getContent matches, not only another
        // LogContent.
        if (obj instanceof CrashReport.Session.Event.Log) {
            return this.content.equals(((CrashReport.Session.Event.Log) obj).getContent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Log{content=");
        // For content abc this yields Log{content=abc}.
        return StringHelpers.appendAndBuild(this.content, "}", builder);
    }

    public static final class Builder extends CrashReport.Session.Event.Log.Builder {
        public String content;

    }
}

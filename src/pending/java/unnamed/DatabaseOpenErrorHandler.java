/*
 * Turns a failure to open the database at the stored path into an IllegalStateException that names
 * the path and keeps the throwable as its cause; invoke never returns normally.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DatabaseOpenErrorHandler implements Function1 {
    public final String path;

    public DatabaseOpenErrorHandler(String path) {
        this.path = path;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        // A null argument fails here with NullPointerException before any message is built.
        throwable.getClass();
        StringBuilder builder = new StringBuilder("Unable to open database '");
        String message = StringHelpers.appendAll(this.path, "'. Was a proper path / name used in Room's database builder?", builder);
        throw new IllegalStateException(message, throwable);
    }
}

/*
 * Collects strings from a flow by appending each one to a file followed by a newline.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FileLineWriter implements FlowCollector {
    public final File file;

    public FileLineWriter(File f) {
        this.file = f;
    }

    @Override
    public final Object emit(Object str, CoroutineContinuation completionContinuation) {
        final String str2 = (String)str;
        File file = this.file;
        // The text and its newline are appended in two separate writes, and emit finishes without
        // suspending by returning Unit.
        FileBytesKt.appendText(file, str2);
        FileBytesKt.appendText(file, "\n");
        return Unit.INSTANCE;
    }
}

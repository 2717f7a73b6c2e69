/*
 * Keeps settings in a Properties table backed by one .properties file. The constructor loads the
 * file once if it exists, getLong reads from memory, and every put or remove rewrites the whole
 * file through save. File errors never reach callers; they are reported to the optional logger, if
 * one is given.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PropertyFileStore implements SettingsStore2 {
    /**
     * The file is folder/<fileName>.properties. Properties are loaded from the file when it
     * exists.
     */
    public PropertyFileStore(File folder, String fileName, ErrorLogger4 logger) {
        super();
        this.logger = logger;
        this.properties = new Properties();
        File resolvedFile = new File(folder, fileName + ".properties");

        this.file = resolvedFile;
        // A missing file is not an error: the store starts empty and the file is created on the
        // first save. A failed load is logged rather than rethrown, so construction still
        // succeeds.
        if (resolvedFile.exists()) {
            try (FileInputStream input = new FileInputStream(resolvedFile)) {
                this.properties.load(input);
            } catch (Throwable error) {
                if (logger != null) {
                    logger.error("Failed to load property file with path " + resolvedFile.getAbsolutePath() + ", error stacktrace: " + StackTraces.stackTraceOf(error));
                }
            }
        }
    }

    public final ErrorLogger4 logger;

    public final Properties properties;

    @Override
    public final long getLong(String key, long _default){
        // An absent key yields an empty string, which toLongOrNull rejects like any non-number, so
        // "42" gives 42 while a missing key or "4x" gives the default.
        String it = this.properties.getProperty(key, "");
        Long strongOrNoNull = StringsKt.toLongOrNull(it);
        if (strongOrNoNull != null) {
            return strongOrNoNull;
        }

        return _default;
    }

    public final void putString(String key, String value) {
        this.properties.setProperty(key, value);
        this.save();
    }

    @Override
    public final boolean putLong(long value, String key) {
        properties.setProperty(key, String.valueOf(value));
        save();
        // Returns true even when save failed, since save only logs errors.
        return true;
    }

    @Override
    public final void remove(String key) {
        this.properties.remove(key);
        this.save();
    }

    public final void save() {
        File file = this.file;

        try {
            FileOutputStream output = new FileOutputStream(file);

            try {
                Properties properties = this.properties;
                String comments = null;
                properties.store(output, comments);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable throwable) {
                // close the stream, keeping the original failure as the primary one
                ResourceCloser.closeSuppressing(output, throwable);
                throw throwable;
            }

            // A failure while closing here is also caught and logged by the outer handler.
            output.close();
        } catch (Throwable error) {
            ErrorLogger4 logger = this.logger;
            if (logger != null) {
                logger.error("Failed to save property file with path " + file.getAbsolutePath() + ", error stacktrace: " + StackTraces.stackTraceOf(error));
            }

        }
    }

    public final File file;

}

/*
 * Supplies a Boolean flag value, a single-thread executor wrapper and a constant TRUE task result
 * through three interface methods, chosen by an int mode fixed at construction. Mode 0 reads its
 * flag through S3_2, and every other mode reads through v3_2, including the 4 set by the Context
 * constructor. A static helper opens an HTTP GET connection and wraps it.
 */
package app.flags2;

import android.content.Context;

import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;

public final class ConfigSupplier implements FlagSource, inject.InstanceSource, tasks.ResultContinuation {
    public final int mode;

    public ConfigSupplier(int mode) {
        this.mode = mode;
    }

    public ConfigSupplier(Context context) {
        // Fixing mode at 4 sends getFlagValue to its default branch.
        mode = 4;
        // The preferences file name is built but never used.
        new StringBuilder().append(context.getPackageName()).append("_preferences");
    }

    @Override
    public Object getFlagValue() {
        switch (mode) {
            case 0:
                ((S3_2) Q3_2.e.get()).getClass();
                // Each getClass() call throws NullPointerException on a null reference, so a null
                // flag fails here instead of reaching callers.
                Boolean b = (Boolean) S3_2.a.a();
                b.getClass();
                return b;
            default:
                ((v3_2) t3_2.e.get()).getClass();
                Boolean b2 = (Boolean) v3_2.a.a();
                b2.getClass();
                return b2;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new single-thread executor rather than reusing one.
        return new ExecutorWrapper(1, Executors.newSingleThreadExecutor());
    }

    @Override
    public tasks.PendingResult mapResult(Object task) {
        // The task argument is ignored, so the result always carries Boolean.TRUE.
        return tasks.TaskResults.forValue(Boolean.TRUE);
    }

    public static http.DebugSettingsViewmodelDelegate openConnection2(String urlString) throws IOException {
        // The cast throws ClassCastException for URLs whose connection is not HTTP-based, such as
        // file URLs.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(urlString).openConnection();
        httpURLConnection.setRequestMethod("GET");
        // connect() opens the link now, so network failures surface here as IOException.
        httpURLConnection.connect();
        return new http.DebugSettingsViewmodelDelegate(httpURLConnection);
    }
}

/*
 * Reads a named asset fully as UTF-8 text and returns it as one String. The asset is opened
 * through the Android context in the stored provider and read through a buffered reader of 8192
 * chars.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class AssetReader implements AssetSource {
    public final ContextProvider2 context;

    public AssetReader(ContextProvider2 context) {
        // A null context is rejected here by the NullPointerException from getClass.
        context.getClass();
        this.context = context;
    }

    public final String readAsset(String name) throws IOException {
        // The provider must be an AndroidContextProvider for this cast; open throws IOException
        // when no asset has the name.
        InputStream stream = ((AndroidContextProvider) this.context).context.getAssets().open(name);
        stream.getClass();
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(stream, charset);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String readText;
        try {
            // On failure the reader is closed with the error passed along and the error is
            // rethrown; on success the reader is closed below.
            readText = TextReaders.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();
        return readText;
    }
}

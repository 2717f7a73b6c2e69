/*
 * Resolves a Compose resource path under a fixed resource package to a URI string. It returns an
 * Android asset file URI when an AssetManager has the file, and a class-path URL otherwise. The
 * only shared state is read, not written: the context held by AndroidContextProvider, which also
 * decides the wording of the not-found error.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import java.net.URL;

import org.jetbrains.compose.resources.AndroidContextProvider;

public final class ComposeResourceResolver {
    public static final ComposeResourceResolver INSTANCE = new ComposeResourceResolver();

    private ComposeResourceResolver() {
    }

    /**
     * Looks the resource up in the context assets, then in the instrumentation assets, then on the
     * class path, and returns its URI.
     */
    public static String resolveResourceUri(
            String path
    ) {
        try {
            String resolve = "composeResources/io.github.example.katex.core.resources/".concat(path);
            Context context = AndroidContextProvider.b;
            Object uri;
            // When no context is set, null is handed to AssetLookup.hasFile in place of an
            // AssetManager.
            if (!AssetLookup.hasFile(context != null ? context.getAssets() : null, resolve)) {
                AssetManager assets;
                try {
                    assets = org.jetbrains.compose.resources.a.a().getAssets();
                } catch (NoClassDefFoundError e) {
                    Log.d("ResourceReader", "Android Instrumentation context is not available.");
                    assets = null;
                }
                if (!AssetLookup.hasFile(assets, resolve)) {
                    ClassLoader classLoader = AssetLookup.class.getClassLoader();
                    if (classLoader == null) {
                        StateErrors.fail("Cannot find class loader");
                        return null;
                    }
                    URL resource = classLoader.getResource(resolve);
                    // A resource missing from the class path always throws
                    // ResourceNotFoundException. When no Android context has been set, the
                    // exception also carries a hint about preview mode.
                    if (resource == null) {
                        if (AndroidContextProvider.b == null) {
                            throw new ResourceNotFoundException(resolve,
                                    "Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
                        }
                        throw new ResourceNotFoundException(resolve);
                    }
                    uri = resource.toURI();
                } else {
                    uri = Uri.parse("file:///android_asset/".concat(resolve));
                }
            } else {
                uri = Uri.parse("file:///android_asset/".concat(resolve));
            }
            return uri.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from toURI) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

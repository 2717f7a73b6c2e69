/*
 * Pairs a URL path prefix with an asset handler. The constructor requires the path to start and
 * end with a slash, and fixes the host name and a false cacheable flag.
 */
package calvezo;

public final class AssetPathHandler {
    public final String host;
    public final String path;
    public final boolean cacheable;
    public final AssetHandler handler;

    public AssetPathHandler(String path, AssetHandler handler) {
        // An empty path fails this test and gets the start-slash error, so "/" is the shortest
        // accepted path.
        if (!path.isEmpty() && path.charAt(0) == '/') {
            if (!path.endsWith("/")) {
                throw new IllegalArgumentException("Path should end with a slash '/'");
            }
            this.host = "appassets.androidplatform.net";
            this.path = path;
            this.cacheable = false;
            this.handler = handler;
            return;
        }
        throw new IllegalArgumentException("Path should start with a slash '/'.");
    }
}

/*
 * Creates LocalizedMessage objects for a key. They are backed either by a ResourceBundle or by a
 * bundle base name. Each constructor sets one of the two and leaves the other null.
 */
package unnamed;

import java.util.Objects;
import java.util.ResourceBundle;

public class BundleMessageFactory extends MessageFactoryBase {

    private static final long SERIAL_VERSION = -1996295808703146741L;

    private final transient ResourceBundle bundle;
    private final String baseName;

    public BundleMessageFactory(final String baseName) {
        this.bundle = null;
        this.baseName = baseName;
    }

    public BundleMessageFactory(final ResourceBundle bundle) {
        this.bundle = bundle;
        this.baseName = null;
    }

    /**
     * Equal only for the exact same class with equal bundles and equal base names; hashCode hashes
     * the same two fields so equal factories hash alike.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final BundleMessageFactory that = (BundleMessageFactory) obj;
        return Objects.equals(bundle, that.bundle) &&
                Objects.equals(baseName, that.baseName);
    }

    /**
     * A null bundle means the base-name constructor was used, so the message is built from the
     * name instead.
     */
    @Override
    public final LogLocation newMessage(final String key) {
        return bundle == null ? new LocalizedMessage(baseName, key) : new LocalizedMessage(bundle, key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(bundle, baseName);
    }

    @Override
    public final LogLocation newMessage(final String key, final Object... params) {
        return bundle == null ? new LocalizedMessage(baseName, key, params) : new LocalizedMessage(bundle, key, params);
    }

    public final String getBaseName() {
        return baseName;
    }

    public final ResourceBundle getBundle() {
        return bundle;
    }
}

/*
 * Concrete zbtz subclass that also implements zbvn, built around BridgeMessage.defaultInstance().
 * The private no-argument constructor always throws, so only the public one creates instances.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ZbtzBridge extends zbtz implements zbvn {
    private ZbtzBridge() {
        super(null);
        throw null;
    }

    public ZbtzBridge(BuilderAccessor accessor) {
        super(BridgeMessage.defaultInstance());
    }
}

/*
 * An exception that carries a required name alongside its message.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class NamedException extends BaseException {
    public final String name;

    public NamedException(String str, String str2) {
        super(str2);
        // checkNotEmpty rejects a null or empty name.
        this.name = Preconditions.checkNotEmpty(str);
    }
}

/*
 * The constructor rejects an empty key through Preconditions.checkNotEmpty and does not store the
 * key.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class NotEmptyCheck extends ParcelableBase {

	public NotEmptyCheck(String key) {
		Preconditions.checkNotEmpty(key);
	}

}

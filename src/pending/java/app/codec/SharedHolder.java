/*
 * Offers one static, mutable slot for a shared component, null until assigned.
 */
package app.codec;

import app.shared.SharedComponent;

public abstract class SharedHolder {
	public static SharedComponent sharedInstance;
}

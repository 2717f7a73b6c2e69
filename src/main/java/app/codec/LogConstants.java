/*
 * Sets a constant level of zero at class load and fetches a logger without keeping it.
 */
package app.codec;

import java.util.logging.Logger;

public abstract class LogConstants {
	public static final int DEFAULT_LEVEL;

	static {
		DEFAULT_LEVEL = 0;
		Logger.getLogger(LogConstants.class.getName());
	}
}

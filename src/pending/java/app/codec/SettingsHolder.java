/*
 * Keeps the callback's value cast to ModelSettings; any other type throws ClassCastException.
 */
package app.codec;

import app.tasks.ErrorCallback;

public final class SettingsHolder {
	public final ModelSettings settings;

	public SettingsHolder(ErrorCallback errorCallback) {
		this.settings = (ModelSettings) errorCallback.value;
	}
}

/*
 * Keeps the name read from a product; a null product throws here.
 */
package app.codec;

import app.billing.Product;

public final class ModelSettings {
	public final String modelName;

	public ModelSettings(Product productName) {
		this.modelName = productName.name;
	}
}

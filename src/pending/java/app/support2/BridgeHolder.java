/*
 * Holds one StartSpec, built by BaseSpacing.makeStartSpec when the class initializes.
 */
package app.support2;

import app.core2.BaseSpacing;

import specs.StartSpec;

public abstract class BridgeHolder {
	public static final StartSpec factory;

	static  {
		factory = BaseSpacing.makeStartSpec();
	}
}

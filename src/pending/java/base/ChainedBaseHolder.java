/*
 * Abstract ParentPart that only forwards its parent and package part upward.
 */
package base;

import packaging.PackagePart;

import document.ParentPart;

public abstract class ChainedBaseHolder extends ParentPart {
	public ChainedBaseHolder(ParentPart parent, PackagePart part) {
		super(parent, part);
	}
}

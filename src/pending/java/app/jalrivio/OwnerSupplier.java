/*
 * Zero-argument function whose result depends on kind: 0 returns the owner's child's children, or
 * Defaults.EMPTY when there is no child; 1 gives Defaults.fromList a new empty list when a child
 * exists and null otherwise; any other kind forces the owner's Lazy elementDescriptors and
 * combines the owner with that EnumDescriptor array.
 */
package app.jalrivio;

import java.util.ArrayList;

import descriptors.EnumDescriptor;
import kotlin.jvm.functions.Function0;
import lazy.Lazy;

public final class OwnerSupplier implements Function0 {
	public final Owner owner;
	public final int kind;

	public OwnerSupplier(Owner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				ChildNode child = this.owner.child;
				return child != null ? child.getChildren() : Defaults.EMPTY;
			case 1:
				return Defaults.fromList(this.owner.child != null ? new ArrayList(0) : null);
			default:
				Owner currentOwner = this.owner;
				return Defaults.combine(currentOwner, (EnumDescriptor[])((Lazy)currentOwner.elementDescriptors).getValue());
		}
	}
}

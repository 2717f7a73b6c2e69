/*
 * NavGraph subclass built from an element descriptor that reports its type name as
 * kotlin.collections.ArrayList.
 */
package app.jalrivio;

import descriptors.EnumDescriptor;

public final class ArrayListType extends NavGraph {
	@Override
	public String getTypeName() {
		return "kotlin.collections.ArrayList";
	}

	public ArrayListType(EnumDescriptor elementDescriptor) {
		super(elementDescriptor);
	}
}

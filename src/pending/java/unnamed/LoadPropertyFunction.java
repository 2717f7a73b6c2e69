/*
 * Two-argument function reference to DescriptorLoader.loadProperty, shared through INSTANCE. It
 * reports its owner class, name and JVM signature for reflection. When invoked, it casts the
 * receiver and the property, null-checks both through getClass, and returns the loaded property.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadPropertyFunction extends ArityFunction implements Function2 {
		public static final LoadPropertyFunction INSTANCE = new LoadPropertyFunction();

		public LoadPropertyFunction() {
			super(2);
		}

		@Override
		public final DeclarationOwner getOwner() {
			return ReflectionRenderer.INSTANCE.getOrCreateKotlinClass(DescriptorLoader.class);
		}

		@Override
		public final String getName() {
			return "loadProperty";
		}

		@Override
		public final String getSignature() {
			return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
		}

		@Override
		public final Object invoke(Object receiver, Object property) {
			DescriptorLoader loader = (DescriptorLoader)receiver;
			ProtoProperty proto = (ProtoProperty) property;
			loader.getClass();
			proto.getClass();
			return loader.loadProperty(proto);
		}
	}

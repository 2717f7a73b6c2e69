/*
 * Loads annotations that are stored as protobuf extensions on serialized declarations. Each load
 * method picks the extension from the ProtoIndex that fits the declaration kind, turns a missing
 * list into an empty one, and deserializes every entry in order with the shared
 * AnnotationDeserializer. Names resolve through the container's resolver or a resolver the caller
 * passes in. startStream likewise turns a stored default value into a constant of the expected
 * type, while startCall always yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoAnnotationLoader implements TaskCallHandler {
    /**
     * Supplies the extension descriptors that select which annotation list each method reads.
     */
    public final ProtoIndex protoIndex;
    /**
     * Built once from the descriptor module and module context and shared by every load method.
     */
    public final AnnotationDeserializer annotationDeserializer;

    public ProtoAnnotationLoader(DescriptorModule descriptorModule, ModuleContext module, ProtoIndex protoIndex) {
        // Each getClass call throws a NullPointerException on a null argument before any work is
        // done.
        descriptorModule.getClass();
        module.getClass();
        protoIndex.getClass();
        this.protoIndex = protoIndex;
        this.annotationDeserializer = new AnnotationDeserializer(descriptorModule, module);
    }

    /**
     * Reads a value parameter's annotations from the parameter proto, while the container supplies
     * the name resolver and the callable and kind are only null-checked.
     */
    @Override
    public final List loadParameterAnnotations(ProtoContainer proto, ProtoMessage callable, CallableKind kind, int parameterIdx, ProtoValueParameter proto2) {
        proto.getClass();
        callable.getClass();
        kind.getClass();
        proto2.getClass();

        // When the extension lookup gives null, the empty list takes its place, so the result is
        // an empty list rather than null.
        Iterable annotations = (List) proto2.getExtension(this.protoIndex.parameterAnnotations);
        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        // The output keeps input order, with one deserialized annotation for each proto
        // annotation.
        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, proto.nameResolver));
        }

        return destination;
    }

    /**
     * Null-checks the property and the expected type, then returns null without reading any
     * extension.
     */
    @Override
    public final Object startCall(ProtoContainer container, ProtoProperty callable, KotlinType expectedType) {
        callable.getClass();
        expectedType.getClass();
        return null;
    }

    /**
     * Receiver annotations depend on the message type and, for properties, also on the callable
     * kind.
     */
    @Override
    public final List loadReceiverAnnotations(ProtoContainer proto, ProtoMessage callable, CallableKind kind) {
        callable.getClass();
        kind.getClass();
        Iterable receiverAnnotations = null;
        ProtoIndex index = this.protoIndex;
        // Functions read the receiver extension, while properties read the property extension and
        // only for the property, getter and setter kinds.
        if (callable instanceof ProtoFunction) {
            ExtendableProto.Extension extension = index.receiverAnnotations;
            // A null descriptor leaves the list null, and the list becomes empty further down.
            if (extension != null) {
                receiverAnnotations = (List) ((ProtoFunction) callable).getExtension(extension);
            }
        } else {
            if (!(callable instanceof ProtoProperty)) {
                // Any other message type goes through AuthFlowSupport.fail, and if that call
                // returns, this method returns null.
                AuthFlowSupport.fail((Object) callable, "Unknown message: ");

                return null;
            }

            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER: {
                    ExtendableProto.Extension it = index.propertyAnnotations;
                    if (it != null) {
                        receiverAnnotations = (List) ((ProtoProperty) callable).getExtension(it);
                    }
                    break;
                }
                // Other kinds with a property proto also fail through AuthFlowSupport and give
                // null.
                default:
                    AuthFlowSupport.fail((Object) kind, "Unsupported callable kind with property proto for receiver annotations: ");
                    return null;
            }
        }

        Iterable annotations = receiverAnnotations;
        if (annotations == null) {
            annotations = (Iterable) EmptyList.INSTANCE;
        }
        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, proto.nameResolver));
        }

        return destination;
    }

    /**
     * Turns a property's stored default value into a constant of the expected type.
     */
    @Override
    public final Object startStream(ProtoContainer container, ProtoProperty callable, KotlinType expectedType) {
        callable.getClass();
        expectedType.getClass();

        // A null result means no default is stored, so null is returned without deserializing.
        ProtoAnnotation.Argument.Value value = (ProtoAnnotation.Argument.Value) ExtensionUtils.find(callable, this.protoIndex.defaultValue);
        return value == null ? null : this.annotationDeserializer.deserializeValue(expectedType, value, container.nameResolver);
    }

    /**
     * Field annotations come from the field proto and resolve with the resolver the caller passes
     * in, not one taken from a container.
     */
    @Override
    public final ArrayList loadFieldAnnotations(ProtoField proto, ResourceStrings nameResolver) {
        proto.getClass();
        nameResolver.getClass();

        Iterable annotations = (List) proto.getExtension(this.protoIndex.fieldAnnotations);
        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, nameResolver));
        }

        return destination;
    }

    /**
     * Constructor annotations come from the constructor's own extension and resolve through the
     * container.
     */
    @Override
    public final List loadConstructorAnnotations(ProtoContainer container, ProtoConstructor constructor) {
        container.getClass();
        constructor.getClass();

        Iterable annotations = (List) constructor.getExtension(this.protoIndex.constructorAnnotations);
        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList mappedAnnotations = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation protoAnnotation : (Iterable<ProtoAnnotation>) annotations) {
            mappedAnnotations.add(this.annotationDeserializer.deserialize(protoAnnotation, container.nameResolver));
        }

        return mappedAnnotations;
    }

    /**
     * Type parameter annotations are read from the property proto when the index has a descriptor
     * for them.
     */
    @Override
    public final List loadTypeParameterAnnotations(ProtoContainer container, ProtoProperty callable) {
        callable.getClass();

        // A null descriptor skips the lookup, and the result is then an empty list.
        ExtendableProto.Extension protoExtension = this.protoIndex.typeParameterAnnotations;
        Iterable annotations = (protoExtension != null) ? (List) callable.getExtension(protoExtension) : null;

        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, container.nameResolver));
        }

        return destination;
    }

    /**
     * The extension is read from the builder's proto, and names resolve through the builder's own
     * resolver.
     */
    @Override
    public final ArrayList loadTypeAnnotations(ProtoContainer.Builder type) {
        type.getClass();

        Iterable annotations = (List) type.proto.getExtension(this.protoIndex.typeAnnotations);
        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation protoAnnotation : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(protoAnnotation, type.nameResolver));
        }

        return destination;
    }

    /**
     * Enum entry annotations are read from the given proto and resolved with the given resolver.
     */
    @Override
    public final ArrayList loadEnumEntryAnnotations(ProtoType container, ResourceStrings nameResolver) {
        container.getClass();
        nameResolver.getClass();
        Iterable annotations = (List) container.getExtension(this.protoIndex.enumEntryAnnotations);
        Iterable target = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(target, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) target) {
            destination.add(this.annotationDeserializer.deserialize(source, nameResolver));
        }

        return destination;
    }

    /**
     * Setter annotations use the same null-descriptor handling as the type parameter loader.
     */
    @Override
    public final List loadPropertySetterAnnotations(ProtoContainer container, ProtoProperty callable) {
        callable.getClass();

        ExtendableProto.Extension protoExtension = this.protoIndex.propertySetterAnnotations;
        Iterable annotations = (protoExtension != null) ? (List) callable.getExtension(protoExtension) : null;

        annotations = (annotations != null) ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, container.nameResolver));
        }

        return destination;
    }

    /**
     * Delegate annotations use a separate extension for delegate fields, for functions and for
     * each property kind: property, getter and setter.
     */
    @Override
    public final List loadDelegateAnnotations(ProtoContainer container, ProtoMessage callable, CallableKind kind) {
        callable.getClass();
        kind.getClass();

        ProtoIndex index = this.protoIndex;
        Iterable annotations;

        if (callable instanceof ProtoDelegateField) {
            annotations = (List) ((ProtoDelegateField) callable).getExtension(index.delegateFieldAnnotations);
        } else if (callable instanceof ProtoFunction) {
            annotations = (List) ((ProtoFunction) callable).getExtension(index.delegateFunctionAnnotations);
        } else if (callable instanceof ProtoProperty) {
            switch (kind) {
                case PROPERTY:
                    annotations = (List) ((ProtoProperty) callable).getExtension(index.propertyDelegateAnnotations);
                    break;
                case PROPERTY_GETTER:
                    annotations = (List) ((ProtoProperty) callable).getExtension(index.getterDelegateAnnotations);
                    break;
                case PROPERTY_SETTER:
                    annotations = (List) ((ProtoProperty) callable).getExtension(index.setterDelegateAnnotations);
                    break;
                default:
                    // Other kinds report an error through CoroutineErrors and return null.
                    CoroutineErrors.reportError("Unsupported callable kind with property proto");
                    return null;
            }
        } else {
            // Any other message type fails through AuthFlowSupport and returns null.
            AuthFlowSupport.fail((Object) callable, "Unknown message: ");
            return null;
        }

        // A null list becomes empty here, as in the other loaders.
        annotations = annotations != null ? annotations : (Iterable) EmptyList.INSTANCE;

        ArrayList destination = new ArrayList<>(CollectionUtils.capacityOf(annotations, 10));

        for (ProtoAnnotation source : (Iterable<ProtoAnnotation>) annotations) {
            destination.add(this.annotationDeserializer.deserialize(source, container.nameResolver));
        }

        return destination;
    }
}

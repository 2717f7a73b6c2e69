/*
 * Property descriptor built from a deserialized proto record: it keeps the proto message together
 * with the type table, version-requirement table, container source and name resolver, and returns
 * them through the DeserializedCallable getters. isExternal answers from the proto's flags rather
 * than from the constructor argument. createCopy builds a new instance with the caller's
 * container, modifiers, original, kind and name, reusing this descriptor's proto, tables,
 * annotations and remaining flags.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends PropertyDescriptorBase implements DeserializedCallable {
    public final ProtoProperty proto;
    public final ResourceStrings typeTable;
    public final RepeatedFieldCopier versionRequirementTable;
    public final SourceContainer containerSource;
    public final NameTable nameResolver;

    public DeserializedFunctionDescriptor(DeclarationContainer container, OriginalDescriptor original, AnnotationSet annotations, ClassModifier classModifier, AccessLevel accessLevel, boolean isVar, DescriptorName name, MemberKind kind, boolean isLateInit, boolean isConst, boolean isExternal, boolean isDelegated, boolean isExpect, ProtoProperty protoProperty, ResourceStrings typeTable, RepeatedFieldCopier versionRequirementTable, SourceContainer containerSource, NameTable nameResolver) {
        // The base receives MessageBase.NONE as source and a literal false between isExpect and
        // isExternal; the isExternal argument also goes to the base, while the override below
        // reads the proto.
        super(container, original, annotations, classModifier, accessLevel, isVar, name, kind, MessageBase.NONE, isLateInit, isConst, isExpect, false, isExternal, isDelegated);
        // Each getClass call throws NullPointerException on a null argument; original and
        // nameResolver are not checked here.
        container.getClass();
        annotations.getClass();
        classModifier.getClass();
        accessLevel.getClass();
        name.getClass();
        kind.getClass();
        protoProperty.getClass();
        typeTable.getClass();
        versionRequirementTable.getClass();
        containerSource.getClass();
        this.proto = protoProperty;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
        this.nameResolver = nameResolver;
    }

    @Override // unnamed.DeserializedCallable
    public final ResourceStrings getTypeTable() {
        return this.typeTable;
    }

    @Override // unnamed.DeserializedCallable
    public final NameTable getNameResolver() {
        return this.nameResolver;
    }

    public final ProtoProperty getProtoProperty() {
        return this.proto;
    }

    @Override // unnamed.DeserializedCallable
    public final RepeatedFieldCopier getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @Override // unnamed.PropertyDescriptorBase
    public final boolean isExternal() {
        return ProtoFlags.IS_EXTERNAL.get(this.proto.flags);
    }

    @Override // unnamed.DeserializedCallable
    public final ProtoMessage getProto() {
        return this.proto;
    }

    @Override // unnamed.PropertyDescriptorBase
    public final PropertyDescriptorBase createCopy(DeclarationContainer container, ClassModifier classModifier, AccessLevel accessLevel, OriginalDescriptor original, MemberKind kind, DescriptorName name, MessageBase source) {
        container.getClass();
        classModifier.getClass();
        accessLevel.getClass();
        kind.getClass();
        name.getClass();
        source.getClass();
        AnnotationSet annotations = this.getAnnotations();
        // The copy's external flag is taken from this descriptor's proto flags, so it matches the
        // proto regardless of the value first passed in.
        boolean isExternal = isExternal();
        final DeserializedFunctionDescriptor res = new DeserializedFunctionDescriptor(container, original, annotations, classModifier, accessLevel, this.isVar, name, kind, this.isLateInit, this.isConst, isExternal, this.isDelegated, this.isExpect, this.proto, this.typeTable, this.versionRequirementTable, this.containerSource, this.nameResolver);
        return res;
    }
}

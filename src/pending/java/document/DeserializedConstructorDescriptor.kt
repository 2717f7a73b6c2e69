/*
 * Describes a class constructor read from serialized metadata, keeping the protobuf, name
 * resolver, type table, version requirements and info it came from. Constructors here are never
 * external, inline, suspend or secondary, so those flags are fixed to false. Copying and
 * substitution both build a new descriptor through newCopy, which reuses the same metadata
 * objects, takes the new owner, container, kind, annotations and source, and carries the
 * stable-parameter-names flag over.
 */
package document

import app.tasks.ErrorCallback
import descriptors.ClassDescriptor
import descriptors.DeclarationContainer
import descriptors.DeclarationDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.SourceElement
import app.annotations.Annotations
import impl.DeserializedCallableMemberDescriptor
import impl.FunctionDescriptorBase
import db.NameResolver
import db.VersionRequirementTable
import names.ClassNameEntry
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * A null source is replaced with SourceElement.NO_SOURCE before it reaches the base class.
 */
class DeserializedConstructorDescriptor(
    containingDeclaration: ClassDescriptor,
    original: PackageFragmentDescriptor?,
    annotations: Annotations,
    isPrimary: Boolean,
    kind: CallableMemberDescriptor.Kind,
    override val proto: ProtoBuf.Constructor,
    override val nameResolver: NameResolver,
    override val typeTable: ErrorCallback,
    val versionRequirementTable: VersionRequirementTable,
    override val info: Named?,
    source: SourceElement?,
) : DeserializedCallableMemberDescriptor(
    containingDeclaration, original, annotations,
    isPrimary, kind, source ?: SourceElement.NO_SOURCE
), Container {
    override val isExternal: Boolean
        get() {
            return false
        }

    override val isInline: Boolean
        get() {
            return false
        }

    override val isSuspend: Boolean
        get() {
            return false
        }

    override val isSecondary: Boolean
        get() {
            return false
        }

    override fun copyUnsubstituted(
        newOwner: DeclarationDescriptor,
        container: DeclarationContainer?,
        source: SourceElement,
        annotations: Annotations,
        scope: ClassNameEntry?,
        kind: CallableMemberDescriptor.Kind,
    ): FunctionDescriptorBase {
        return newCopy(newOwner, container, kind, annotations, source)
    }

    override fun substitute(
        newOwner: DeclarationDescriptor,
        container: DeclarationContainer?,
        source: SourceElement,
        annotations: Annotations,
        scope: ClassNameEntry?,
        kind: CallableMemberDescriptor.Kind,
    ): DeserializedCallableMemberDescriptor {
        return newCopy(newOwner, container, kind, annotations, source)
    }

    /**
     * The same proto, nameResolver, typeTable, versionRequirementTable and info objects are passed
     * to the copy, not rebuilt.
     */
    fun newCopy(
        newOwner: DeclarationDescriptor,
        container: DeclarationContainer?,
        kind: CallableMemberDescriptor.Kind,
        annotations: Annotations,
        source: SourceElement,
    ): DeserializedConstructorDescriptor {

        // newOwner must be a ClassDescriptor and container a PackageFragmentDescriptor or null, or
        // the casts throw; the constructor has no parameter for hasStableParameterNames, so it is
        // set on the result afterwards.
        return DeserializedConstructorDescriptor(
            newOwner as ClassDescriptor,
            container as PackageFragmentDescriptor?,
            annotations,
            primary,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            info,
            source
        ).also { descriptor ->
            descriptor.hasStableParameterNames = hasStableParameterNames
        }
    }
}

/*
 * Holds the state for deserializing one declaration, builds child contexts for nested
 * declarations, and also acts as a da.a_2 provider of u6.f_2. The typed constructor stores its
 * arguments, then creates a type deserializer linked to any parent one, and then a member
 * deserializer, both given this context. createChildContext and deriveContext build a child that
 * takes the parent's components, container source and type deserializer. get() instead treats
 * every field as a da.a_2 provider and passes their results to the u6.f_2 constructor.
 */
package app.sdk.core

import android.content.Context
import java.util.concurrent.Executor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.d_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.e_2

// The fields hold either deserialization state or, for get(), da.a_2 providers.
class DeserializerContext : da.a_2<u6.f_2> {
    @JvmField
    var components: Any? = null

    @JvmField
    var nameResolver: Any? = null

    @JvmField
    var containingDeclaration: Any? = null

    @JvmField
    var typeTable: Any? = null

    @JvmField
    var versionRequirementTable: Any? = null

    @JvmField
    var metadataVersion: Any? = null

    @JvmField
    var containerSource: Any? = null

    @JvmField
    var typeDeserializer: Any? = null

    @JvmField
    var memberDeserializer: Any? = null

    constructor(
        components: tb.j_2,
        nameResolver: db.f_2,
        containingDeclaration: Ha.j_2,
        typeTable: B0.c_2,
        versionRequirementTable: db.j_2,
        metadataVersion: db.a_2,
        containerSource: vb.d_2?,
        parentTypeDeserializer: e_2?,
        typeParameterProtos: List<*>,
    ) {
        this.components = components
        this.nameResolver = nameResolver
        this.containingDeclaration = containingDeclaration
        this.typeTable = typeTable
        this.versionRequirementTable = versionRequirementTable
        this.metadataVersion = metadataVersion
        this.containerSource = containerSource
        // Runs after the other fields are set, so e_2 receives a context whose fields are already
        // filled in. The label falls back to "[container not found]" when containerSource is null
        // or its a() gives null.
        typeDeserializer =
            e_2(
                this,
                parentTypeDeserializer,
                typeParameterProtos,
                "Deserializer for \"${containingDeclaration.name}\"",
                containerSource?.a() ?: "[container not found]",
            )
        // Created last, after typeDeserializer, so d_2 receives a context that already holds both
        // the stored fields and the type deserializer.
        memberDeserializer = d_2(this)
    }

    /**
     * Leaves every field null. Each one must be set to a da.a_2 provider before get() runs,
     * because casting a null field to da.a_2 throws.
     */
    constructor()

    fun createChildContext(
        descriptor: Ha.j_2,
        typeParameterProtos: List<*>,
        nameResolver: db.f_2,
        typeTable: B0.c_2,
        versionRequirementTable: db.j_2,
        metadataVersion: db.a_2,
    ): DeserializerContext =
        DeserializerContext(
            this.components as tb.j_2, nameResolver, descriptor, typeTable,
            if ((metadataVersion.b == 1 && metadataVersion.c >= 4) || metadataVersion.b > 1) {
                // Uses the passed table when b is above 1, or when b is 1 and c is at least 4. For
                // example, b=1 and c=4 keeps it, while b=1 and c=3 falls back to the parent's
                // table below.
                versionRequirementTable
            } else {
                this.versionRequirementTable as db.j_2
            },
            metadataVersion, this.containerSource as vb.d_2?, this.typeDeserializer as e_2?, typeParameterProtos,
        )


    companion object {
        // Passes the context's own resolver, tables and version to createChildContext. The version
        // check therefore chooses between two identical tables, and the child always shares the
        // parent's requirement table.
        @JvmStatic
        fun deriveContext(
            context: DeserializerContext,
            descriptor: Ka.o_2,
            list: List<*>
        ) = context.createChildContext(
            descriptor, list,
            context.nameResolver as db.f_2, context.typeTable as B0.c_2,
            context.versionRequirementTable as db.j_2, context.metadataVersion as db.a_2
        )
    }

    override fun get(): u6.f_2 = u6.f_2(
        (components as da.a_2<*>).get() as Context,
        (nameResolver as da.a_2<*>).get() as p6.f_2,
        (containingDeclaration as da.a_2<*>).get() as v6.d_2,
        (typeTable as da.a_2<*>).get() as u6.c_2,
        (versionRequirementTable as da.a_2<*>).get() as Executor,
        (metadataVersion as da.a_2<*>).get() as w6.b_2,
        (containerSource as da.a_2<*>).get() as x6.b_2,
        (typeDeserializer as da.a_2<*>).get() as x6.b_2,
        (memberDeserializer as da.a_2<*>).get() as v6.c_2,
    )
}

/*
 * Resolves the type of a function return, a property return or a value parameter. Each method
 * returns the inline type when its presence bit is set. Otherwise, when the id bit is set, it
 * looks the type up in the table by the stored id; failing both, it reports an error and returns
 * null.
 */
package unnamed;

public abstract class TypeTableResolver
{
    public static final ProtoType getFunctionReturnType(ProtoFunction functionReturnType, RepeatedFieldCopier table)
    {
        functionReturnType.getClass();
        table.getClass();
        // Bit 8 is checked before bit 16, so flags 24 return the inline type, while flags 16 alone
        // return table.getItem(returnTypeId).
        if ((functionReturnType.flags & 8) == 8)
        {
            ProtoType protoType = functionReturnType.returnType;
            protoType.getClass();
            return protoType;
        }
        else if ((functionReturnType.flags & 16) == 16)
        {
            return table.getItem(functionReturnType.returnTypeId);
        }
        else
        {
            CoroutineErrors.reportError("No returnType in ProtoBuf.Function");
            return null;
        }
    }

    public static final ProtoType getPropertyReturnType(ProtoProperty mapperRegistryLite, RepeatedFieldCopier repeatedName)
    {
        mapperRegistryLite.getClass();
        repeatedName.getClass();
        if ((mapperRegistryLite.flags & 8) == 8)
        {
            ProtoType protoType = mapperRegistryLite.returnType;
            protoType.getClass();
            return protoType;
        }
        else if ((mapperRegistryLite.flags & 16) == 16)
        {
            return repeatedName.getItem(mapperRegistryLite.returnTypeId);
        }
        else
        {
            CoroutineErrors.reportError("No returnType in ProtoBuf.Property");
            return null;
        }
    }

    public static final ProtoType getValueParameterType(ProtoValueParameter type2, RepeatedFieldCopier typeListOr)
    {
        typeListOr.getClass();
        // Value parameters use bits 4 and 8 rather than 8 and 16. type2 is not null-checked up
        // front, but reading its flags throws on null.
        if ((type2.flags & 4) == 4)
        {
            ProtoType protoType = type2.type;
            protoType.getClass();
            return protoType;
        }
        else if ((type2.flags & 8) == 8)
        {
            return typeListOr.getItem(type2.typeId);
        }
        else
        {
            CoroutineErrors.reportError("No type in ProtoBuf.ValueParameter");
            return null;
        }
    }
}

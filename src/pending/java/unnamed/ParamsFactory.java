/*
 * Singleton message factory in which every newMessage overload, whether it takes one through ten
 * fixed arguments or a varargs array, builds a ParamMessage from the format string and those same
 * arguments in the same order. Because there is a fixed-arity overload for each count up to ten,
 * such calls create no varargs array at the call site.
 */
package unnamed;

public final class ParamsFactory extends BaseMessageFactory {

    public static final ParamsFactory INSTANCE = new ParamsFactory();
    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8970940216592525651L;

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4, obj5, obj6);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1) {
        return new ParamMessage(str, obj, obj1);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3) {
        return new ParamMessage(str, obj, obj1, obj2, obj3);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj) {
        return new ParamMessage(str, obj);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4, obj5);
    }

    /**
     * Java overload resolution sends calls with eleven or more arguments, or with an existing
     * Object array, to this overload.
     */
    @Override
    public final LogLocation newMessage(String str, Object... arr) {
        return new ParamMessage(str, arr);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return new ParamMessage(str, obj, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    }

    @Override
    public final LogLocation newMessage(String str, Object obj, Object obj1, Object obj2) {
        return new ParamMessage(str, obj, obj1, obj2);
    }
}

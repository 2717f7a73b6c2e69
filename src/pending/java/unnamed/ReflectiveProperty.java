/*
 * A property reference whose getter and setter are taken from its reflected form, which
 * computeReflected builds through ReflectionRenderer. getGetter and getSetter cast the result of
 * getReflected to StateProvider2 and delegate to it.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyBase implements StateProvider2 {
    public ReflectiveProperty(Object obj) {
        super(obj);
    }

    public ReflectiveProperty(Object obj, Class cls, String name, String signature, int flags) {
        super(obj, cls, name, signature, flags);
    }

    public ReflectiveProperty() {
    }

    @Override // unnamed.StateProvider2
    public final PropertyGetter getGetter() {
        return ((StateProvider2) getReflected()).getGetter();
    }

    @Override // unnamed.StateProvider2
    public final PropertySetter getSetter() {
        return ((StateProvider2) getReflected()).getSetter();
    }

    @Override // unnamed.PropertyBase
    public final Declaration computeReflected() {
        return ReflectionRenderer.INSTANCE.reflect(this);
    }

    @Override
    public final Object invoke(Object obj) {
        // this is cast to ReflectivePropertyImpl, so on any other subclass this throws
        // ClassCastException.
        return ((ReflectivePropertyImpl) this).get(obj);
    }
}

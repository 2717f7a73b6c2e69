/*
 * Wraps a reflective Method as a member element; getMember and getMethod both return it. Value
 * parameters are built by the inherited toValueParameters from the method's generic parameter
 * types, parameter annotations and varargs flag. Type parameters are wrapped one by one in
 * TypeVariableWrapper.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class MethodWrapper extends MemberWrapper implements MethodElement {
    public final Method method;

    public MethodWrapper(Method method) {
        this.method = method;
    }

    @Override
    public final Member getMember() {
        return method;
    }

    public final Method getMethod() {
        return method;
    }

    public final List getValueParameters() {
        Method method = this.method;
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // The types array and the annotations array are passed together, both indexed by parameter
        // position.
        return toValueParameters(parameterTypes, parameterAnnotations, method.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = method.getTypeParameters();
        // Sized to the exact count and filled in declaration order; a non-generic method yields an
        // empty list.
        ArrayList result = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            result.add(new TypeVariableWrapper(typeVariable));
        }
        return result;
    }
}

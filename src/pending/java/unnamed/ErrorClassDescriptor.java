/*
 * Descriptor for an error class, placed in the error module as an open class with no type
 * parameters, no source and no locking. Its constructor builds one primary constructor whose type
 * is an ERROR_CLASS error type over an error scope, then registers that scope and constructor
 * through setup. Substitution returns this same instance, and each member scope request yields a
 * new error scope labelled with the class name and the substitution's text.
 */
package unnamed;

public final class ErrorClassDescriptor extends ClassDescriptorBase {
    public ErrorClassDescriptor(ClassId name) {
        super(ErrorTypes.ERROR_MODULE, name, ClassModifier.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, SourceElements.NO_SOURCE, false, StorageManagers.NO_LOCKS);
        // getClass serves as a null check on the name, though the parent constructor has already
        // received it.
        name.getClass();
        AnnotationDefaults.Empty info = AnnotationDefaults.EMPTY;
        SourceElement source = SourceElements.NO_SOURCE;
        // These constants are checked before use; reportNull receives 5 or 6 and throw null then
        // raises NullPointerException.
        if (info == null) {
            ClassConstructor.reportNull(5);
            throw null;
        }
        if (source == null) {
            ClassConstructor.reportNull(6);
            throw null;
        }
        String[] args = new String[2];
        ClassConstructor constructor = new ClassConstructor(this, null, info, true, CallableKind.DECLARATION, source);
        constructor.initialize(EmptyList.INSTANCE, Visibilities.DEFAULT);
        // The scope is labelled with the constructor's identifier and an empty second argument.
        args[0] = constructor.getName().identifier;
        args[1] = "";
        ErrorScope scope = ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, args);
        constructor.type = new ErrorType(ErrorTypes.formatMessage(ErrorTypeKind.ERROR_CLASS), scope, ErrorTypeKind.ERROR_CLASS, null, false, new String[0], 24, null);
        // setup runs last because the constructor's type and the scope must exist before they are
        // registered.
        setup(scope, SingletonSets.of(constructor), constructor);
    }

    @Override
    public final ClassDescriptor substituteClass(TypeSubstitutor substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public final SourceProvider substitute(TypeSubstitutor substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public final MemberScope getMemberScope(TypeSubstitution substitution, ResultAdapter adapter) {
        // getClass null-checks the adapter, which is otherwise unused here; a new scope is built
        // on every call.
        adapter.getClass();
        String[] args = new String[2];
        args[0] = getName().identifier;
        args[1] = substitution.toString();
        return ErrorTypes.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, args);
    }

    @Override
    public final String toString() {
        // Prints only the class name, with no error marker added.
        String b = getName().asString();
        b.getClass();
        return b;
    }
}

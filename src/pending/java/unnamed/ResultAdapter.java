package unnamed;

import java.util.Collection;

public abstract class ResultAdapter extends AdapterBase {

    /**
     * A pass-through adapter: types come back unchanged, and the visit hooks only check for null.
     */
    public static final class Identity extends ResultAdapter {

        public static final Identity INSTANCE = new Identity();

        private Identity() {
        }

        @Override
        public final KotlinType prepareType(TypeMarker visitor) {
            visitor.getClass();
            // The marker must already be a KotlinType, or the cast throws ClassCastException.
            return (KotlinType) visitor;
        }

        @Override
        public final void visitFirst(ClassIdHolder visitor) {
        }

        @Override
        public final void visitSecond(ModuleHandle visitor) {
            visitor.getClass();
        }

        @Override
        public final void visitThird(TypeHandle visitor) {
            visitor.getClass();
        }

        @Override
        public final Collection collectItems(ClassDescriptor classDescriptor) {
            classDescriptor.getClass();
            // The items are the supertypes reported by the class's type constructor. A null
            // collection throws on the next line.
            Collection collection = classDescriptor.typeConstructor().supertypes();
            collection.getClass();
            return collection;
        }

        @Override
        public final KotlinType mapResult(TypeMarker visitor) {
            visitor.getClass();
            // Same pass-through as prepareType, with the same cast rule.
            return (KotlinType) visitor;
        }
    }

    public abstract Collection collectItems(ClassDescriptor p0);

    public abstract void visitFirst(ClassIdHolder p0);

    public abstract void visitSecond(ModuleHandle p0);

    public abstract void visitThird(TypeHandle p0);

    public abstract KotlinType mapResult(TypeMarker p0);
}

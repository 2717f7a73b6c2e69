/*
 * Builds annotation data for declarations in a module. loadAnnotation hands whole annotations to
 * an AnnotationLoader that shares this object's module and notFoundClasses.
 * createAnnotationArgumentsBuilder resolves an annotation class and returns a builder that fills a
 * list supplied by the caller. The inner visitor turns each argument event into a Constant passed
 * to addValue. Simple values become constants through createConstantValue, and toConstantValue
 * narrows boxed integer constants to their exact width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationDescriptorBuilder extends AnnotationBase {
    public final ModuleInfo moduleDescriptor;
    public final MissingClasses notFoundClasses;
    public final AnnotationLoader annotationLoader;
    public ExpectedType expectedType;

    public AnnotationDescriptorBuilder(ModuleInfo moduleDescriptor, MissingClasses notFoundClasses, FlowOwner storageManager, ExtendedRenderer kotlinClassFinder) {
        super(storageManager, kotlinClassFinder);
        // Each getClass call is a null check that throws before any field is set.
        moduleDescriptor.getClass();
        notFoundClasses.getClass();
        storageManager.getClass();
        kotlinClassFinder.getClass();
        this.moduleDescriptor = moduleDescriptor;
        this.notFoundClasses = notFoundClasses;
        this.annotationLoader = new AnnotationLoader(moduleDescriptor, notFoundClasses);
        // Expected type starts as DEFAULT and, unlike the other fields, can be reassigned.
        this.expectedType = ExpectedType.DEFAULT;
    }

    @Override
    public final ExpectedType getExpectedType() {
        return this.expectedType;
    }

    @Override
    public final AnnotationResult loadAnnotation(AnnotationClass annotation, ResourceStrings source) {
        source.getClass();
        return this.annotationLoader.load(annotation, source);
    }

    @Override
    public final ArgumentsBuilder createAnnotationArgumentsBuilder(ClassIdHolder classId, SourceInfo source, List result) {
        source.getClass();
        result.getClass();
        // The class is resolved against this module with notFoundClasses passed along, and the
        // returned builder writes its arguments into result.
        ClassInfo descriptor = DatabaseHelper.resolveClass(this.moduleDescriptor, classId, this.notFoundClasses);
        return new ArgumentsBuilder(this, descriptor, classId, result, source);
    }

    @Override
    public final Constant toConstantValue(Object value) {
        // A value that is not a Constant fails here with ClassCastException.
        Constant constant = (Constant) value;
        if (constant instanceof ByteBox) {
            // Narrowing keeps only the low bits: a boxed 300 becomes byte 44, since 300 - 256 =
            // 44.
            return new ConstantByte(((Number) ((ByteBox) constant).value).byteValue());
        }
        if (constant instanceof ShortBox) {
            return new ConstantShort(((Number) ((ShortBox) constant).value).shortValue());
        }
        if (constant instanceof IntTypeResolver) {
            return new ConstantInt(((Number) ((IntTypeResolver) constant).value).intValue());
        }
        if (constant instanceof LongBox) {
            return new ConstantLong(((Number) ((LongBox) constant).value).longValue());
        }
        // Constants of any other kind come back unchanged.
        return constant;
    }

    public abstract class AnnotationArgumentVisitor implements EventSink2 {
        @Override
        public final EventSink2 child(ClassIdHolder classId, Identifier name) {
            // A nested annotation argument gets its own list and an empty source. The returned
            // visitor receives this visitor as its parent, along with the name and the list.
            ArrayList<AnnotationArgument> arguments = new ArrayList<>();
            SourceValue emptySource = SourceInfo.EMPTY;
            emptySource.getClass();
            ArgumentsBuilder builder = AnnotationDescriptorBuilder.this.createAnnotationArgumentsBuilder(classId, emptySource, arguments);
            return new ArgumentsVisitor(builder, this, name, arguments);
        }

        @Override
        public final void putClassLiteral(Identifier name, ClassLiteral value) {
            addValue(name, new ClassLiteralConstant(value));
        }

        public abstract void addValue(Identifier name, Constant value);

        @Override
        public final void put(Identifier name, Object simpleValue) {
            // An unsupported simple value yields an error constant rather than throwing.
            addValue(name, AnnotationDescriptorBuilder.createConstantValue(AnnotationDescriptorBuilder.this, name, simpleValue));
        }

        @Override
        public final void link(Identifier name, ClassIdHolder enumClassId, Identifier enumEntryName) {
            addValue(name, new EnumConstant(enumClassId, enumEntryName));
        }

        public abstract void finishArray(Identifier name, ArrayList values);

        @Override
        public final ValueCollector lookup(Identifier name) {
            // Array arguments are gathered by a collector that receives the name and this visitor
            // as its parent.
            return new ArgumentsCollector(AnnotationDescriptorBuilder.this, name, this);
        }
    }

    public static final Constant createConstantValue(AnnotationDescriptorBuilder builder, Identifier name, Object value) {
        builder.getClass();
        // ConstantValues returns null for a value it cannot represent. For an argument named x,
        // that produces an error constant with the message Unsupported annotation argument: x.
        Constant constant = ConstantValues.INSTANCE.create(value, builder.moduleDescriptor);
        if (constant == null) {
            ErrorConstant.Factory factory = ErrorConstant.FACTORY;
            String message = "Unsupported annotation argument: " + name;
            factory.getClass();
            return new ErrorConstant.WithMessage(message);
        }
        return constant;
    }
}

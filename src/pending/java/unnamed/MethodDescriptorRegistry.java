/*
 * Collects per-method type-qualifier data keyed by a class-qualified method descriptor. A
 * MethodDefinition bound to one class name runs a caller's block against a SignatureBuilder, which
 * records parameter types with their qualifiers and a return type. define then joins these into a
 * descriptor and stores a MethodTypeInfo in the registry's map. Redefining a descriptor replaces
 * the value but keeps its original insertion position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class MethodDescriptorRegistry {
    public final LinkedHashMap<String, MethodTypeInfo> methodsByDescriptor = new LinkedHashMap<>();

    public final class MethodDefinition {
        public final String className;

        public MethodDefinition(String str) {
            str.getClass();
            this.className = str;
        }

        // Builds the JVM descriptor of the method and stores its type info under it.
        public final void define(String methodName, Function1 function1) {
            Map<String, MethodTypeInfo> methods = MethodDescriptorRegistry.this.methodsByDescriptor;
            SignatureBuilder builder = new SignatureBuilder(methodName);
            // The block must add parameters and set the return type here, before they are read
            // below; the order of addParameter calls becomes the order in the descriptor.
            function1.invoke(builder);
            SignatureUtils signatureUtils = SignatureUtils.INSTANCE;
            String className = MethodDefinition.this.className;
            ArrayList<Pair<String, TypeQualifierInfo>> parameters = builder.parameters;
            ArrayList<String> parameterTypes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(parameters, 10));
            for (Pair<String, TypeQualifierInfo> pair : parameters) {
                parameterTypes.add(pair.getFirst());
            }
            String returnType = builder.returnType.getFirst();
            signatureUtils.getClass();
            String name = builder.name;
            name.getClass();
            returnType.getClass();
            // Parameter types pass through TypeDescriptorMapper via CollectionsKt.T and go between
            // the parentheses. A return type longer than one character goes through
            // DescriptorStrings.wrap with 'L' and ';', while a one-letter type such as V stays as
            // it is. For example, name size with no parameters and the default return gives
            // size()V before the class name is added.
            String descriptor = SignatureUtils.signature(className,
                    new StringBuilder().append(name).append('(').append(CollectionsKt.T(parameterTypes, "", null, null, TypeDescriptorMapper.INSTANCE, 30))
                            .append(')').append(returnType.length() > 1 ? DescriptorStrings.wrap(';', "L", returnType) : returnType).toString());
            TypeQualifierInfo returnInfo = builder.returnType.getSecond();
            ArrayList<TypeQualifierInfo> parameterInfos = new ArrayList<>(IterableUtils.collectionSizeOrDefault(parameters, 10));
            for (Pair<String, TypeQualifierInfo> pair : parameters) {
                parameterInfos.add(pair.getSecond());
            }
            // The parameter list holds one entry per parameter, with null where no qualifiers were
            // given, so indexes line up with descriptor positions.
            MethodTypeInfo typeInfo = new MethodTypeInfo(returnInfo, parameterInfos);
            Pair<String, MethodTypeInfo> entry = new Pair<>(descriptor, typeInfo);
            methods.put(entry.getFirst(), entry.getSecond());
        }

        public final class SignatureBuilder {
            public Pair<String, TypeQualifierInfo> returnType;
            public final String name;
            public final ArrayList<Pair<String, TypeQualifierInfo>> parameters;

            public SignatureBuilder(String methodName) {
                methodName.getClass();
                this.name = methodName;
                this.parameters = new ArrayList<>();
                // The return type defaults to V with no qualifiers, so a block that never sets it
                // records a void method.
                this.returnType = new Pair<>("V", null);
            }

            public final void addParameter(String z, TypeQualifier... qualifiers) {
                z.getClass();
                TypeQualifierInfo typeArguments;
                // Qualifiers are keyed by their vararg position, so (a, b) becomes {0=a, 1=b}, in
                // a map of capacity at least 16. With no qualifiers the parameter gets null, not
                // an empty map.
                if (qualifiers.length != 0) {
                    IndexingIterable indexed = new IndexingIterable(new DispatchFunction0(qualifiers, 4));
                    int a = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(indexed, 10));
                    if (a < 16) {
                        a = 16;
                    }
                    Map<Integer, TypeQualifier> linkedHashMap = new LinkedHashMap<>(a);
                    Iterator it = indexed.iterator();
                    while (true) {
                        IndexingIterator indexingIterator = (IndexingIterator) it;
                        if (!indexingIterator.source.hasNext()) {
                            break;
                        }
                        IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                        linkedHashMap.put(indexedValue.getIndex(), (TypeQualifier) indexedValue.getValue());
                    }
                    typeArguments = new TypeQualifierInfo(linkedHashMap);
                } else {
                    typeArguments = null;
                }
                this.parameters.add(new Pair<>(z, typeArguments));
            }

            public final void setReturnType(ParseNode node) {
                node.getClass();
                String typeLiteral = node.getDescriptor();
                // Only the node's descriptor is kept; a return type set this way carries no
                // qualifiers.
                typeLiteral.getClass();
                this.returnType = new Pair<>(typeLiteral, null);
            }

            public final void setReturnTypeWithArgs(String str, TypeQualifier... qualifiers) {
                str.getClass();
                // Unlike addParameter, an empty qualifier array here still yields a
                // TypeQualifierInfo, wrapping an empty map.
                IndexingIterable indexed = new IndexingIterable(new DispatchFunction0(qualifiers, 4));
                int a = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(indexed, 10));
                if (a < 16) {
                    a = 16;
                }
                Map<Integer, TypeQualifier> linkedHashMap = new LinkedHashMap<>(a);
                Iterator it = indexed.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) it;
                    if (!indexingIterator.source.hasNext()) {
                        break;
                    }
                    IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                    linkedHashMap.put(indexedValue.getIndex(), (TypeQualifier) indexedValue.getValue());
                }
                this.returnType = new Pair<>(str, new TypeQualifierInfo(linkedHashMap));
            }
        }
    }
}

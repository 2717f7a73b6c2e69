/*
 * Wraps one XML Schema annotation element as a Function from an Integer index. The mode fixed at
 * construction decides whether apply reads or inserts a documentation or appinfo child at that
 * index.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationItemAccessor implements Function {
    public final int mode;
    public final AnnotationDocumentImpl.AnnotationImpl annotation;

    public AnnotationItemAccessor(AnnotationDocumentImpl.AnnotationImpl annotation, int mode) {
        this.mode = mode;
        this.annotation = annotation;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a non-null Integer: other types fail the cast, and null fails
        // unboxing.
        int index = (Integer) o;
        switch (mode) {
            case 0:
                return annotation.getDocumentationArray(index);
            case 1:
                return annotation.insertNewDocumentation(index);
            case 2:
                return annotation.getAppinfoArray(index);
            // Any mode other than 0, 1 or 2, negative ones included, inserts a new appinfo child.
            default:
                return annotation.insertNewAppinfo(index);
        }
    }
}

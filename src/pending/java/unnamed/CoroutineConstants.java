/*
 * Holds the kotlin.suspend qualified name as a shared static constant.
 */
package unnamed;

public abstract class CoroutineConstants {

    public static final QualifiedName SUSPEND_FQ_NAME = new QualifiedName("kotlin.suspend");

    static {
        new AnnotationKey(zfh.l, owc.e("suspend"));
    }
}

/*
 * Declares a single native static method, taking a class, marked with the JVM's hidden-frame
 * annotations.
 */
package Ko0.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {
    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_0_100(Class<?> clazz);

}

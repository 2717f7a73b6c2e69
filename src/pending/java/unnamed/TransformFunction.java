/*
 * Single-argument Kotlin function type that also carries LambdaMarker, adding nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TransformFunction extends LambdaMarker, Function1 {}

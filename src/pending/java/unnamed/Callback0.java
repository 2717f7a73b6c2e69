/*
 * Combines a readable property with a no-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends ReadableProperty, Function0 {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** @noinspection ALL*/
public interface Callback2 extends Callback, Function1 {
}

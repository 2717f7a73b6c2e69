/*
 * Boxes a nullable Boolean, created only through of, in a holder whose value is mutable.
 */
package unnamed

public class BooleanHolder2 private constructor(
    public var value: Any? = null,
) {
    public companion object {
        public fun of(value: Boolean?): BooleanHolder2 =
            BooleanHolder2(value)
    }
}

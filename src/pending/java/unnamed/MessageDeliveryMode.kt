/*
 * Decides how a token reaches a RangeBuilder. DONE adds it, while DROP and NOTHING discard it.
 * DEFAULT throws UnsupportedOperationException, so DEFAULT must be handled before deliver is
 * reached.
 */
package unnamed

internal enum class MessageDeliveryMode {
    DONE {
        override fun deliver(builder: RangeCollector.RangeBuilder, token: Token) {
            builder.add(token)
        }
    },
    DROP {
        override fun deliver(builder: RangeCollector.RangeBuilder, token: Token) {
            // Do nothing
        }
    },
    DEFAULT {
        override fun deliver(builder: RangeCollector.RangeBuilder, token: Token) {
            throw UnsupportedOperationException("Should not be invoked")
        }
    },
    NOTHING {
        override fun deliver(builder: RangeCollector.RangeBuilder, token: Token) {
            // Do nothing
        }
    },
    ;

    abstract fun deliver(builder: RangeCollector.RangeBuilder, token: Token)
}

package unnamed

/** The lowered code's name for Kotlin's three-argument function type. */
typealias TriFunction<A, B, C, R> = Function3<A, B, C, R>

/*
 * A Gson ObjectConstructor whose construct always throws JsonIOException with type as the message;
 * mode only affects toString.
 */
package app.billing

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class Product : ObjectConstructor<Any?> {
    @JvmField val mode: Int
    @JvmField var type: String? = null

    constructor() {
        this.mode = 3
    }

    constructor(builder: ProductBuilder) {
        this.mode = 0
        this.type = builder.productType
    }

    constructor(type: String?, mode: Int) {
        this.mode = mode
        this.type = type
    }

    override fun construct(): Any? {
        throw JsonIOException(type)
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 1 prints type and throws NullPointerException if it is null.
            1 -> type!!
            else -> super.toString()
        }
    }
}

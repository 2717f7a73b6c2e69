/*
 * Holds one string that serves as Gson error message, SQL text and product type. build() turns it
 * into a Product.
 */
package app.billing

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

import sqlite.SqlQuery
import sqlite.SqlStatement

class ProductBuilder : SqlQuery, ObjectConstructor<Any?> {
    @JvmField var productType: String? = null

    constructor()

    constructor(productType: String?, mode: Int) {
        this.productType = productType
    }

    /**
     * Always throws; productType becomes the exception message.
     */
    override fun construct(): Any? {
        throw JsonIOException(productType)
    }

    // The query has no arguments to bind.
    override fun bindTo(statement: SqlStatement) {
    }

    override fun getSql(): String? {
        return productType
    }

    fun build(): Product {
        // A null type is rejected, so every built Product has a non-null type.
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        } else {
            return Product(this)
        }
    }
}

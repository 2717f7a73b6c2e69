/*
 * Wraps a read failure as a DataStoreResult so it can be rethrown later.
 */
package datastore.internal

class ReadException(val readException: Throwable) : DataStoreResult()

/*
 * Wraps a throwable as a DataStoreResult so it can be rethrown later.
 */
package datastore.internal

class FinalException(val finalException: Throwable) : DataStoreResult()

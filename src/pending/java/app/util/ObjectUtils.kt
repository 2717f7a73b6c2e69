package app.util

import util.ClassNameCache

/**
 * Construct a String key for object instances
 *
 * @return String key made of className and hashcode of the instance
 */
fun Any.objectKey(): String = "${ClassNameCache.getClassName(this::class)}@${hashCode()}"

/*
 * Treats every HTTP method except exactly GET or HEAD as unsafe, with case-sensitive matching.
 */
package app.util

fun isUnsafeMethod(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/*
 * Markdown error type built on IllegalStateException; its constructors forward the message and
 * cause to the superclass.
 */
package markdown

open class MarkdownException : IllegalStateException {
    constructor(message: String) : super(message)
    constructor()
    constructor(msg: String?, code: Int) : super(msg)
    constructor(msg: String?, cause: Throwable?) : super(msg, cause)
    constructor(cause: Throwable?) : super(cause)
}
